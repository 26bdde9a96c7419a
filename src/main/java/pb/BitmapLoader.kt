/*
 * Reads the file twice: first only its size, to pick a power-of-two sample size, then its pixels
 * at that reduced scale; a file that cannot be decoded ends in IOException.
 */
package pb

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

/** Decodes an image file, halved as often as it stays at least the screen's size. */
object BitmapLoader {
    fun load(filePath: String, context: Context): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, bounds)
        val metrics = context.resources.displayMetrics
        var sample = 1
        // Example: a 4320×7680 image on a 1080×1920 screen gives sample 4 and a 1080×1920 bitmap.
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels &&
            bounds.outHeight / (sample * 2) >= metrics.heightPixels
        ) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return BitmapFactory.decodeFile(filePath, options) ?: throw IOException("Cannot decode $filePath")
    }
}
