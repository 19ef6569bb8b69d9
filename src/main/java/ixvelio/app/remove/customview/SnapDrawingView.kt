package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.removebg.editor.HistoryEntry
import functions.Callback
import java.util.Stack

// Records the strokes drawn on it by touch and renders them into a bitmap
open class SnapDrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @JvmField
    var history = Stack<HistoryEntry>()

    @JvmField
    var undoneHistory = Stack<HistoryEntry>()

    @JvmField
    var onHistoryChanged: Callback<*>? = null

    // The drawn image's bounds in brushBitmap's pixels
    @JvmField
    val imageRect = RectF()

    // Diameter in view pixels
    var brushSize = 40f
    var erase = false

    // What the strokes are drawn over; without it they are drawn on a clear bitmap
    protected var base: Bitmap? = null

    // The strokes over the base, rendered anew on each read
    var brushBitmap: Bitmap? = null
        get() = field?.also { render(it) }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val clear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val overlayPaint = Paint().apply { alpha = 128 }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (brushBitmap == null && w > 0 && h > 0) {
            brushBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            imageRect.set(0f, 0f, w.toFloat(), h.toFloat())
        }
    }

    @Synchronized
    private fun render(bitmap: Bitmap) {
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        base?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        for (entry in history) {
            strokePaint.strokeWidth = entry.size
            strokePaint.xfermode = if (entry.erase) clear else null
            canvas.drawPath(entry.path, strokePaint)
        }
    }

    // Fits the image into the view, centred
    protected fun imageMatrix() = Matrix().apply {
        setRectToRect(imageRect, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(brushBitmap ?: return, imageMatrix(), overlayPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val toImage = Matrix().also { imageMatrix().invert(it) }
        val point = floatArrayOf(event.x, event.y).also { toImage.mapPoints(it) }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            history.add(HistoryEntry(Path().apply { moveTo(point[0], point[1]) }, toImage.mapRadius(brushSize), erase))
            undoneHistory.clear()
        }
        history.peek().path.lineTo(point[0], point[1])
        invalidate()
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            onHistoryChanged?.invoke()
        }
        return true
    }

    // Moves the newest stroke from one history to the other; false when there is none
    fun move(from: Stack<HistoryEntry>, to: Stack<HistoryEntry>): Boolean {
        if (from.isEmpty()) return false
        to.add(from.pop())
        changed()
        return true
    }

    fun changed() {
        invalidate()
        onHistoryChanged?.invoke()
    }
}
