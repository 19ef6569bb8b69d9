/*
 * Runs background removal for one image and publishes the result through uiState. Construction and
 * refreshWithNewImage both call removeBackground, which decodes the handler's input image, uploads
 * it, decodes the returned image URL into the mask and saves that mask to a temp file. Editing
 * code pushes states back through the updateBitmaps overloads and updateEditingBitmaps. An error
 * result emits ErrorEvent, and errorOf pairs it with a RemoveBackground retry; onCleared recycles
 * the current bitmaps and deletes the output file.
 */
package app.removebg.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import multipart.createImagePart
import network.RequestCall
import network.executeCustomRequest
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import background.removal.BackgroundRepository
import background.removal.BitmapHandler
import background.removal.getBitmapFromFilePath
import background.removal.saveBitmapToTempFile
import ixvelio.app.remove.screen.removebg.editor.EditorStateHolder.ImageFile
import processing.ErrorState
import processing.RetryAction
import ui.UiMessage
import ui.ViewEvent
import util.decodeBitmapFromUrl
import java.io.File

class RemoveBackgroundViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: RequestCall,
    private val removeBackgroundRepository: BackgroundRepository
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /**
     * Every writer uses update with copy, so fields not named in a call keep their values.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    sealed class UiEvent : ViewEvent {
        object ErrorEvent : UiEvent()
    }

    sealed class Action : RetryAction {
        object RemoveBackground : Action()
    }

    /**
     * The event is ignored: every error gets the same failure text and offers RemoveBackground as
     * the retry action.
     */
    override fun errorOf(event: ViewEvent) =
        ErrorState.Error(context.getString(R.string.remove_background_failed), Action.RemoveBackground)

    // Starts over on a picked image, dropping the edits made so far
    fun refreshWithNewImage(uri: Uri) {
        // The input path must be replaced first, because removeBackground reads both the image and
        // its path from getInputPath.
        bitmapHandler.inputPath = bitmapHandler.copyToTempFile(uri)
        uiState.update { it.copy(shouldResetState = true) }
        removeBackground()
    }

    // Shows an earlier state's images again, with their files; unlike the private overload it recycles nothing
    fun updateBitmaps(bitmap: ImageFile, maskBitmap: ImageFile, newRect: Rect?, newEditingState: Boolean) {
        // Only the listed fields change; isProcessing keeps its current value.
        uiState.update {
            it.copy(originalBitmap = bitmap.bitmap, originalPath = bitmap.path, maskBitmap = maskBitmap.bitmap,
                maskPath = maskBitmap.path, cropRect = newRect, shouldLoadFromSelection = newEditingState)
        }
    }

    init {
        // Processing starts as soon as the view model exists, so the handler's input path must
        // already be set by then.
        removeBackground()
    }

    fun removeBackground() {
        viewModelScope.launch {
            // Clears any earlier error so a retry starts without the old failure showing.
            errorState.value = ErrorState.None
            uiState.update {
                it.copy(
                    message = UiMessage.Resource(R.string.popup_loading_processing_remove_background)
                )
            }
            // Both the decoded original and its path come from the handler's input path, which
            // fills sourcePath and originalPath alike.
            val originalBitmap = bitmapHandler.decodeBitmap(bitmapHandler.getInputPath())
            var path = bitmapHandler.getInputPath()
            uiState.update {
                it.copy(
                    sourcePath = path,
                    originalBitmap = originalBitmap,
                    originalPath = path
                )
            }
            val imagePart = bitmapHandler.getRequestBody().createImagePart("input_image")
            when (val result = executeCustomRequest {
                call.removeBackground(imagePart)
            }) {
                is CustomResult.Success -> {
                    // A success without an output image changes nothing, and a result other than
                    // Success or Error also leaves state alone, so the loading message stays.
                    result.data.outputImage?.let {
                        val bitmap = decodeBitmapFromUrl(it, context)
                        // The same temp file serves as both output and mask path, and onCleared
                        // deletes it through outputPath; path now names that file, not the input.
                        path = removeBackgroundRepository.saveBitmapToTempFile(bitmap)
                        uiState.update {
                            it.copy(
                                outputPath = path,
                                maskBitmap = bitmap,
                                maskPath = path,
                                message = null
                            )
                        }
                    }
                }

                is CustomResult.Error -> {
                    // Only the loading message is cleared; the images already in state stay.
                    uiState.update {
                        it.copy(message = null)
                    }
                    emitEvent(1400, UiEvent.ErrorEvent)
                }
                else -> Unit
            }
        }
    }

    override fun onCleared() {
        // Frees the bitmaps held in state when the view model is cleared, then removes the output
        // temp file if it exists.
        uiState.value.originalBitmap?.recycle()
        uiState.value.maskBitmap?.recycle()
        val file = File(uiState.value.outputPath ?: "")
        if (file.exists()) {
            file.delete()
        }
    }

    private fun updateBitmaps(
        bitmap: Bitmap,
        bitmapPath: String,
        maskBitmap: Bitmap,
        maskBitmapPath: String,
        newRect: Rect? = null,
        newEditingState: Boolean = false,
        newProcessing: Boolean = false
    ) {
        // The old bitmaps are read before the swap and recycled after it, so state never points at
        // a recycled bitmap.
        val oldBitmap = uiState.value.originalBitmap
        val oldMaskBitmap = uiState.value.maskBitmap
        uiState.update {
            it.copy(
                originalBitmap = bitmap,
                maskBitmap = maskBitmap,
                cropRect = newRect,
                originalPath = bitmapPath,
                maskPath = maskBitmapPath,
                shouldLoadFromSelection = newEditingState,
                isProcessing = newProcessing
            )
        }

        oldBitmap?.recycle()
        oldMaskBitmap?.recycle()
    }

    fun updateEditingBitmaps(
        bitmapPath: String,
        maskBitmapPath: String,
        newRect: Rect,
        newEditingState: Boolean
    ) {
        viewModelScope.launch {
            // Both files are decoded concurrently and awaited; state is replaced only if both
            // load, otherwise it stays as it was.
            val originalBitmap = async {
                removeBackgroundRepository.getBitmapFromFilePath(bitmapPath)
            }
            val maskBitmap = async {
                removeBackgroundRepository.getBitmapFromFilePath(maskBitmapPath)
            }
            val bitmap = originalBitmap.await()
            val newMaskBitmap = maskBitmap.await()

            if (bitmap != null && newMaskBitmap != null) {
                // newProcessing keeps its default here, so this call also sets isProcessing to
                // false.
                updateBitmaps(
                    bitmap,
                    bitmapPath,
                    newMaskBitmap,
                    maskBitmapPath,
                    newRect,
                    newEditingState
                )
            }
        }
    }
}
