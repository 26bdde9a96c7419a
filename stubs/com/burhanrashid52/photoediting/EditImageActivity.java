// Stand-in for PhotoEditor's com.burhanrashid52.photoediting.EditImageActivity: shows the image it is given.
package com.burhanrashid52.photoediting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Shows the image whose URL (or path) comes in the "curUrl" extra. */
public class EditImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(0xFF000000);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("curUrl")).into(image);
    }
}
