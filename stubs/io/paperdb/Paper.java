// Stands for PaperDB's io.paperdb.Paper (not served here): a small replacement with only what is called.
package io.paperdb;

import android.content.Context;

import java.io.File;

/** Paper keeps its books under the app's files dir; init prepares that folder. */
public final class Paper {
    private static File root;

    private Paper() {
    }

    public static void init(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "io.paperdb");
        root.mkdirs();
    }
}
