package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.drawing.brush.BrushBitmapLoader
import app.removebg.editor.HistoryEntry
import databinding.ViewSnapPadBinding
import functions.Callback
import ixvelio.app.remove.screen.removebg.editor.BrushMode
import java.util.Stack
import kotlinx.coroutines.launch

// The editor's drawing pad: the brush view and what it is told
class SnapPadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewSnapPadBinding.inflate(LayoutInflater.from(context), this)

    private val brushView get() = binding.brushView

    fun restoreMask(undoStack: Stack<HistoryEntry>, redoStack: Stack<HistoryEntry>) {
        brushView.history = undoStack
        brushView.undoneHistory = redoStack
        brushView.changed()
    }

    // The listener gets the brush view's undo and redo histories
    fun setOnBrushChangeListener(listener: (Stack<HistoryEntry>, Stack<HistoryEntry>) -> Unit) {
        brushView.onHistoryChanged = Callback { listener(brushView.history, brushView.undoneHistory) }
    }

    fun setMiniMapView(miniMap: MiniMapView) {
        brushView.miniMap = miniMap
    }

    // The callback gets the mask at the image's size, or null when it is empty, off the main thread
    fun doAfterMaskGenerate(callback: (Bitmap?) -> Unit) {
        findViewTreeLifecycleOwner()!!.lifecycleScope.launch { BrushBitmapLoader(brushView, callback).load() }
    }

    fun showOriginal(show: Boolean) {
        brushView.showOriginal = show
        brushView.invalidate()
    }

    // Undo and redo report whether the brush history had a stroke to move
    fun undo() = brushView.move(brushView.history, brushView.undoneHistory)

    fun redo() = brushView.move(brushView.undoneHistory, brushView.history)

    fun setInitialImageBitmap(bitmap: Bitmap) {
        brushView.original = bitmap
        brushView.invalidate()
    }

    fun setMaskBitmap(bitmap: Bitmap) = brushView.setMask(bitmap)

    fun setBrushMode(mode: BrushMode) {
        brushView.erase = mode == BrushMode.ERASE
    }

    fun setBrushSize(size: Int) {
        brushView.brushSize = size.toFloat()
    }
}
