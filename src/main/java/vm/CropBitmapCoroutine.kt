/*
 * Loads an image and its mask from stored paths, crops both to one rectangle, saves the crops to
 * temp files and publishes bitmaps, rectangle and paths in the view model's state. Loading,
 * cropping and saving each start a pair of async jobs in the caller's scope and await both before
 * moving on. A missing input sends the failure event and returns before any progress is shown;
 * otherwise status goes to Progress(0) and ends as null.
 */
package vm

import android.graphics.Rect
import background.removal.CropBitmapByRect
import background.removal.getBitmapFromFilePath
import background.removal.saveBitmapToTempFile
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.cropBitmap(
    viewModel: CropImageViewModel,
    cropRect: Rect?,
) {
    // Both decodes start at once; a null path is passed as an empty string, not skipped.
    val originalBitmapDeferred = async {
        viewModel.backgroundRepository.getBitmapFromFilePath(
            viewModel.originalPath.orEmpty()
        )
    }

    val maskBitmapDeferred = async {
        viewModel.backgroundRepository.getBitmapFromFilePath(
            viewModel.maskPath.orEmpty()
        )
    }

    val originalBitmap = originalBitmapDeferred.await()
    val maskBitmap = maskBitmapDeferred.await()
    if (originalBitmap == null || maskBitmap == null || cropRect == null) {
        viewModel.runDelayed(1400, CropImageViewModel.Event.CropFailureAction(cropRect))
        return
    }

    updateProgressState(viewModel)

    // Clamp the crop rectangle to the bounds of the original bitmap
    var left = max(cropRect.left, 0)
    // Left and top are floored at 0 and right and bottom capped at the bitmap size, e.g. (-10, 5,
    // 900, 700) on an 800x600 image becomes (0, 5, 800, 600).
    var top = max(cropRect.top, 0)
    var right = min(originalBitmap.width, cropRect.right)
    var bottom = min(originalBitmap.height, cropRect.bottom)

    // This overwrites the caller's Rect, so the failure event and the state carry the clamped
    // values.
    cropRect.set(left, top, right, bottom)

    val croppedBitmapDeferred =
        async {
            // Image and mask are cropped in parallel on the IO dispatcher.
            withContext(Dispatchers.IO) {
                CropBitmapByRect(
                    originalBitmap,
                    cropRect
                )
            }
        }
    val croppedMaskBitmapDeferred =
        async {
            withContext(Dispatchers.IO) {
                CropBitmapByRect(
                    maskBitmap,
                    cropRect
                )
            }
        }


    val croppedBitmap = croppedBitmapDeferred.await()
    val croppedMaskBitmap = croppedMaskBitmapDeferred.await()
    if (croppedBitmap == null || croppedMaskBitmap == null) {
        viewModel.runDelayed(1400, CropImageViewModel.Event.CropFailureAction(cropRect))
    } else {


        val croppedBitmapPathDeferred = async {
            viewModel.backgroundRepository.saveBitmapToTempFile(
                croppedBitmap,
                "edit_bitmap"
            )
        }

        val croppedMaskBitmapPathDeferred = async {
            viewModel.backgroundRepository.saveBitmapToTempFile(
                croppedMaskBitmap,
                "mask_bitmap"
            )
        }


        // If update reruns its lambda, await returns the same saved paths without saving again.
        viewModel.state.update { state ->
            state.copy(
                croppedBitmap = croppedBitmap,
                croppedMaskBitmap = croppedMaskBitmap,
                cropRect = cropRect,
                croppedBitmapPath = croppedBitmapPathDeferred.await(),
                croppedMaskBitmapPath = croppedMaskBitmapPathDeferred.await(),
            )
        }
    }

    // Free the source bitmaps unless the crop returned the same bitmap
    if (!originalBitmap.sameAs(croppedBitmap)) {
        originalBitmap.recycle()

    }
    if (!maskBitmap.sameAs(croppedMaskBitmap)) {
        maskBitmap.recycle()
    }

    // Reached after success and after a crop failure alike.
    viewModel.state.update { state ->
        state.copy(status = null)
    }

}

private fun updateProgressState(viewModel: CropImageViewModel) {
    viewModel.state.update { state ->
        state.copy(status = ProcessState.Progress(0))
    }
}
