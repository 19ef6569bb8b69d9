package ixvelio.app.remove.screen.removebg

import android.os.Bundle
import app.removebg.viewmodel.RemoveBackgroundViewModel
import background.removal.BitmapHandler
import base.BaseActivity
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

// Hosts the remove-background screens on the image given in EXTRA_INPUT_PATH
class RemoveBackgroundActivity : BaseActivity() {
    private val viewModel: RemoveBackgroundViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the editor's view model is made, since it starts the removal on this image
        get<BitmapHandler>().inputPath = intent.getStringExtra(EXTRA_INPUT_PATH)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_background)
        intent.getStringExtra(EXTRA_SECONDARY_IMAGE_PATH)?.let { path ->
            viewModel.uiState.update { it.copy(secondaryImagePath = path) }
        }
    }

    // This host does not take saving over from its screens
    fun interceptSave() = false

    companion object {
        const val EXTRA_INPUT_PATH = "input_path"
        const val EXTRA_SECONDARY_IMAGE_PATH = "secondary_image_path"
    }
}
