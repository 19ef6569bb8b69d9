/*
 * Reads the drawing view's brush bitmap on the IO dispatcher and hands the callback either null,
 * when there is no bitmap or every pixel is zero, or a copy scaled to the view's image rectangle;
 * the callback runs on that IO thread.
 */
package app.drawing.brush

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.customview.SnapDrawingView

class BrushBitmapLoader(
    private val view: SnapDrawingView,
    private val callback: (Bitmap?) -> Unit
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            val overlayBitmap = view.brushBitmap
            if (overlayBitmap == null || !scaleBitmapUsingOriginalBitmap(overlayBitmap)) {
                callback(null)
                return@withContext
            }
            // Float sizes are truncated, so a rectangle under one pixel wide or tall gives a zero
            // size, which createScaledBitmap rejects.
            callback(
                Bitmap.createScaledBitmap(
                    overlayBitmap,
                    view.imageRect.width().toInt(),
                    view.imageRect.height().toInt(),
                    true
                )
            )
        }
    }

    // Paints the first non-transparent pixel black and reports whether one was found.
    private fun scaleBitmapUsingOriginalBitmap(bitmap: Bitmap): Boolean {
        val width = bitmap.width
        val height = bitmap.height
        var foundPixel = false
        var x = 0
        // Scans column by column, so the pixel found has the lowest x, then the lowest y; setPixel
        // needs a mutable bitmap.
        while (x < width) {
            var y = 0
            while (y < height) {
                if (bitmap.getPixel(x,y) != 0) {
                    bitmap.setPixel(x, y, Color.BLACK)
                    foundPixel = true
                    break
                }
                y++
            }
            if (foundPixel) break
            x++
        }
        return foundPixel
    }
}
