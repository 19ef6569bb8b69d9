/*
 * Image view that tracks one dragged rectangle in view coordinates and draws it as a yellow
 * outline over the image. On request, it maps the rectangle into the image's pixels through the
 * inverse of the image matrix.
 */
package ixvelio.app.remove.screen.removebg.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

// Shows an image and the rectangle dragged over it
class CropView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val start = PointF()
    private val rect = RectF()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.YELLOW
    }

    // The dragged rectangle in the image's pixels; null before one is dragged
    fun selection(): Rect? {
        // A rectangle with zero width or height, as after a tap, counts as none.
        if (rect.isEmpty) return null
        val inImage = RectF()
        // For example, with the image shown at scale 2 and no offset, a view rect from 100 to 300
        // maps to 50 to 150 in the image.
        Matrix().also { imageMatrix.invert(it) }.mapRect(inImage, rect)
        // round() takes each edge to the nearest whole pixel.
        return Rect().also { inImage.round(it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN moves the start; every later move and UP stretches the rectangle from it. min
        // and max keep left before right and top above bottom, whatever the drag direction.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) start.set(event.x, event.y)
        rect.set(min(start.x, event.x), min(start.y, event.y), max(start.x, event.x), max(start.y, event.y))
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rect, paint)
    }
}
