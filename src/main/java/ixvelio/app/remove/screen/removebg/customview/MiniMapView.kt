package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible

// Shows the brush view's image around the touched point, twice as large, while a stroke is drawn
class MiniMapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var source: BrushImageView? = null
    private val point = PointF()

    // A null source hides the map
    fun show(source: BrushImageView?, x: Float, y: Float) {
        this.source = source
        point.set(x, y)
        isVisible = source != null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val source = source ?: return
        canvas.translate(width / 2f, height / 2f)
        canvas.scale(2f, 2f)
        canvas.translate(-point.x, -point.y)
        source.drawImage(canvas)
    }
}
