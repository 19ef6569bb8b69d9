package ixvelio.app.remove.screen.removebg.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.removebg.editor.HistoryEntry
import java.util.Stack

// The editor's states to undo to and redo to
class EditorStateHolder {
    val undoStack = Stack<Snapshot>()
    val redoStack = Stack<Snapshot>()

    class Snapshot(
        val undoStack: Stack<HistoryEntry>,
        val redoStack: Stack<HistoryEntry>,
        val sourceImagePath: String,
        val drawingImagePath: String,
        val cropRect: Rect?,
    ) {
        // Read back from the files, as the bitmaps of that state may have been recycled since
        val originalBitmap get() = ImageFile(sourceImagePath)
        val maskBitmap get() = ImageFile(drawingImagePath)
    }

    // An image of a snapshot, with the file it is read from
    class ImageFile(val path: String) {
        val bitmap: Bitmap? get() = BitmapFactory.decodeFile(path)
    }
}
