// Stands for QuadFlask's colour picker view (com.flask.colorpicker, not served here): a small replacement.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/** Rows of colour swatches (density hues, then white and black); a tap selects one and reports it. */
public class ColorPickerView extends LinearLayout {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private int selectedColor;
    private OnColorSelectedListener listener;

    /**
     * The library's view draws a colour wheel, but this one lays out swatches: density 8 gives 10
     * of them, hues 45 degrees apart and then white and black, four per row.
     */
    public ColorPickerView(Context context, int initialColor, int density) {
        super(context);
        setOrientation(VERTICAL);
        selectedColor = initialColor;
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int count = Math.max(density, 1) + 2;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            int color;
            if (i < count - 2) color = Color.HSVToColor(new float[] {360f * i / (count - 2), 1f, 1f});
            else color = i == count - 2 ? Color.WHITE : Color.BLACK;
            if (i % 4 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(v -> select((Integer) v.getTag()));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(swatch, params);
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    void select(int color) {
        selectedColor = color;
        if (listener != null) listener.onColorSelected(color);
    }
}
