/*
 * Screen for swapping the background of a cut-out: its view model loads the image file once,
 * colour and blur taps ask it for a new bitmap using the slider's current value as intensity, and
 * every bitmap its image flow emits is shown. Blur also needs the original bitmap from the editor
 * view model shared across the activity. Both collectors run only while the view exists and
 * restart with it.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.remove.listener.ToolbarClickListener
import app.removebg.viewmodel.RemoveBackgroundViewModel
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.google.android.material.slider.Slider
import extensions.launchAndRepeatWithViewLifecycle
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// Fills or blurs the background behind the cut-out at argument "path"
class EditBackgroundFragment : Fragment(R.layout.fragment_edit_background) {
    val viewModel: EditBackgroundViewModel by viewModel()
    private val editViewModel: RemoveBackgroundViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val image = view.findViewById<ImageView>(R.id.image)
        val intensity = view.findViewById<Slider>(R.id.intensity)
        // Skipped when an image is already held, so a view rebuilt after rotation keeps the edited
        // result instead of reloading the file; a missing path argument throws.
        if (viewModel.image.value == null) viewModel.load(requireArguments().getString("path")!!)
        // Each colour button carries its colour string as its tag
        for (button in view.findViewById<ViewGroup>(R.id.colors).children) {
            button.setOnClickListener { viewModel.fillColor(button.tag as String, intensity.value) }
        }
        view.findViewById<View>(R.id.blur).setOnClickListener {
            // Throws when the shared editor state has no original bitmap.
            viewModel.blur(editViewModel.uiState.value.originalBitmap!!, intensity.value)
        }
        // Any kind past the listener's numbered cases is this screen's save
        view.findViewById<View>(R.id.save).setOnClickListener(ToolbarClickListener(this, 5))
        launchAndRepeatWithViewLifecycle { viewModel.image.collect { image.setImageBitmap(it) } }
        launchAndRepeatWithViewLifecycle {
            viewModel.savedImage.filterNotNull().collect {
                (activity as BaseActivity).showSaveSuccess(it.path)
                // Clearing the flow after showing the message stops a restarted collector from
                // showing the same save again.
                viewModel.savedImage.value = null
            }
        }
    }
}
