package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import ixvelio.app.remove.customview.SnapDrawingView

// Shows the original cut out by the mask; erase strokes clear the mask and restore strokes fill it
class BrushImageView(context: Context, attrs: AttributeSet?) : SnapDrawingView(context, attrs) {
    val undoStack get() = history
    val redoStack get() = undoneHistory

    var original: Bitmap? = null
    var showOriginal = false
    var miniMap: MiniMapView? = null

    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    // A new mask becomes what the strokes are drawn over; the strokes are kept, and the change is
    // reported like one of theirs
    fun setMask(mask: Bitmap) {
        if (mask === base) return
        base = mask
        brushBitmap = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        imageRect.set(0f, 0f, mask.width.toFloat(), mask.height.toFloat())
        changed()
    }

    // The whole original is shown while the preview is held
    fun drawImage(canvas: Canvas) {
        val original = original ?: return
        val mask = brushBitmap ?: return
        canvas.save()
        canvas.concat(imageMatrix())
        canvas.saveLayer(null, null)
        canvas.drawBitmap(original, 0f, 0f, null)
        if (!showOriginal) canvas.drawBitmap(mask, 0f, 0f, maskPaint)
        canvas.restore()
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) = drawImage(canvas)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val done = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        miniMap?.show(if (done) null else this, event.x, event.y)
        return true
    }
}
