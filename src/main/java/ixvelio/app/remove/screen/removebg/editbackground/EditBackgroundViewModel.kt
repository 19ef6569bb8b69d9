/*
 * Keeps the loaded cut-out private and publishes whatever is currently shown through image; each
 * colour fill or blur starts again from the cut-out, so a new background replaces the last one
 * rather than stacking on it. save stores the shown image, not the cut-out, and publishes the
 * result through savedImage. load has to finish first, since blur dereferences the cut-out with
 * !!.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.removal.BackgroundRepository
import background.removal.EditBackgroundColor
import background.removal.SaveBitmapToGallery
import background.removal.getBitmapFromFilePath
import background.removal.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import media.SavedImage

// Puts a new background behind a cut-out and saves the result
class EditBackgroundViewModel(private val repository: BackgroundRepository) : ViewModel() {
    private var cutOut: Bitmap? = null

    val image = MutableStateFlow<Bitmap?>(null)
    val savedImage = MutableStateFlow<SavedImage?>(null)

    fun load(path: String) {
        viewModelScope.launch {
            cutOut = repository.getBitmapFromFilePath(path)
            image.value = cutOut
        }
    }

    // A colour string that does not parse leaves the image as it is
    fun fillColor(color: String, intensity: Float) {
        viewModelScope.launch {
            image.value = withContext(Dispatchers.IO, EditBackgroundColor(cutOut, color, intensity, null)) ?: return@launch
        }
    }

    // Draws the cut-out over a blurred copy of the original
    fun blur(original: Bitmap, intensity: Float) {
        // Runs on Dispatchers.Default because copying, blurring and drawing a full bitmap is CPU
        // work kept off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // Canvas needs a mutable bitmap, and working on a copy leaves the caller's original
            // unchanged for the next blur.
            val background = original.copy(Bitmap.Config.ARGB_8888, true)
            BackgroundRepository.blurBitmap(repository, background, intensity)
            Canvas(background).drawBitmap(cutOut!!, 0f, 0f, null)
            image.value = background
        }
    }

    fun save() {
        viewModelScope.launch {
            savedImage.value = withContext(Dispatchers.IO, SaveBitmapToGallery(repository, image.value, Bitmap.CompressFormat.PNG, null))
        }
    }
}
