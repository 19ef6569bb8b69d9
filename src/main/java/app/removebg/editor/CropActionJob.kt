/*
 * Produces the cropped image for the editor. It marks the view model busy, crops the decoded
 * source file with the given bitmap and the UI state's crop rectangle, and saves the result to a
 * temp file. It then publishes the file's path in _croppedPath and clears the busy state. With no
 * rectangle or no source path, the bitmap is saved uncropped.
 */
package app.removebg.editor

import android.graphics.Bitmap
import background.removal.CropBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import background.removal.getBitmapFromFilePath
import background.removal.saveBitmapToTempFile
import background.removal.withContext

internal class CropActionJob(
    private val viewModel: RemoveBackgroundViewModel,
    private val bitmap: Bitmap,
    ) {

    suspend operator fun invoke() {
        viewModel.setProcessing()

        val rect = viewModel._uiState.value.cropRect
        val sourcePath = viewModel._sourceMediaPath
        val repository = viewModel.removeBackgroundRepository

        // Either missing input skips cropping, and the given bitmap is written as is.
        val resultPath = if (rect == null || sourcePath == null) {
            repository.saveBitmapToTempFile(bitmap = bitmap)
        } else {
            val source = repository.getBitmapFromFilePath(
                path = sourcePath,
            )
            // A source that fails to load ends the job without touching _croppedPath, but it still
            // recycles the bitmap and clears processing so the busy state does not stay set.
            if (source == null) {
                bitmap.recycle()
                viewModel.resetProcessing()
                return
            }
            val newBitmap = withContext(Dispatchers.IO, CropBitmap(source, bitmap, rect, null))
            if (newBitmap == null) {
                source.recycle()
                bitmap.recycle()
                viewModel.resetProcessing()
                return
            }

            // The saved path becomes the branch's value, and both intermediate bitmaps are
            // recycled only after the save.
            repository.saveBitmapToTempFile(bitmap = newBitmap).also {
                newBitmap.recycle()
                source.recycle()
            }
        }

        viewModel._croppedPath.update { resultPath }
        bitmap.recycle()

        viewModel.resetProcessing()
    }
}
