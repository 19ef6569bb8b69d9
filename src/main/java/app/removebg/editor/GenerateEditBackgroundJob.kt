/*
 * Runs RemoveBackground off the main thread on the UI state's original bitmap and the given
 * bitmap, saves the output to a temp file and publishes that path in _generatedMediaPath. Without
 * an original bitmap it returns before the processing state is set.
 */
package app.removebg.editor

import android.graphics.Bitmap
import background.removal.RemoveBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import background.removal.saveBitmapToTempFile
import background.removal.withContext

internal class GenerateEditBackgroundJob(
    private val viewModel: RemoveBackgroundViewModel,
    private val bitmap: Bitmap,
    ) {

    suspend operator fun invoke() {
        val source = viewModel._uiState.value.originalBitmap ?: return
        viewModel.setProcessing()

        val repository = viewModel.removeBackgroundRepository

        val newBitmap = withContext(Dispatchers.IO, RemoveBackground(source, bitmap, null))
        // A failure emits code 1400 with Idle, which errorOf maps to ErrorState.None.
        if (newBitmap == null) {
            viewModel.resetProcessing()
            viewModel.emitEvent(1400, RemoveBackgroundViewModel.EditorState.Idle)
            return
        }

        val resultPath = repository.saveBitmapToTempFile(bitmap = newBitmap)

        viewModel._generatedMediaPath.update { resultPath }
        bitmap.recycle()
        newBitmap.recycle()

        viewModel.resetProcessing()
    }
}
