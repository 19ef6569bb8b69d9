package app.removebg.viewmodel

import android.graphics.Bitmap
import android.graphics.Rect
import ixvelio.app.remove.screen.base.LoadState
import ui.UiMessage

data class UiState(
    val message: UiMessage? = null,
    val sourcePath: String? = null,
    val originalBitmap: Bitmap? = null,
    val originalPath: String? = null,
    val outputPath: String? = null,
    val maskBitmap: Bitmap? = null,
    val maskPath: String? = null,
    val cropRect: Rect? = null,
    val shouldLoadFromSelection: Boolean = false,
    val isProcessing: Boolean = false,
    val shouldResetState: Boolean = false,
    // An image the editor's result is shown beside, set by whoever opens the editor
    val secondaryImagePath: String? = null,
) {
    // The removal is in progress while its message shows
    val processingState get() = if (message != null || isProcessing) LoadState.Loading(0) else null
}
