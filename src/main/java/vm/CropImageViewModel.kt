/*
 * crop runs cropBitmap on this view model in viewModelScope, so the work stops when the view model
 * is cleared; CropState gathers cropped bitmaps, their paths, the rectangle and a status. events
 * is a shared flow without replay: an event emitted while nothing collects is dropped.
 */
package vm

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.removal.BackgroundRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Crops the editor's original and mask files to a rectangle
class CropImageViewModel(val backgroundRepository: BackgroundRepository) : ViewModel() {
    var originalPath: String? = null
    var maskPath: String? = null

    val state = MutableStateFlow(CropState())
    val events = MutableSharedFlow<Event>()

    fun crop(rect: Rect?) {
        viewModelScope.launch { cropBitmap(this@CropImageViewModel, rect) }
    }

    /**
     * A delay of zero or less emits at once; a pending event is cancelled with viewModelScope when
     * the view model is cleared.
     */
    fun runDelayed(delayMillis: Int, event: Event) {
        viewModelScope.launch {
            delay(delayMillis.toLong())
            events.emit(event)
        }
    }

    sealed class Event {
        data class CropFailureAction(val rect: Rect?) : Event()
    }
}

data class CropState(
    val croppedBitmap: Bitmap? = null,
    val croppedMaskBitmap: Bitmap? = null,
    val cropRect: Rect? = null,
    val croppedBitmapPath: String? = null,
    val croppedMaskBitmapPath: String? = null,
    val status: ProcessState? = null,
)
