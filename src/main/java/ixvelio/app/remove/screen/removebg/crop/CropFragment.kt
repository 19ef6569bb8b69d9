package ixvelio.app.remove.screen.removebg.crop

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.removebg.viewmodel.RemoveBackgroundViewModel
import base.BaseActivity
import extensions.launchAndRepeatWithViewLifecycle
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.first
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import vm.CropImageViewModel

// Crops the editor's original and mask to a dragged rectangle and hands the results back to the editor
class CropFragment : Fragment(R.layout.fragment_crop) {
    private val viewModel: CropImageViewModel by viewModel()
    private val editViewModel: RemoveBackgroundViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cropView = view.findViewById<CropView>(R.id.cropView)
        val editState = editViewModel.uiState.value
        viewModel.originalPath = editState.originalPath
        viewModel.maskPath = editState.maskPath
        cropView.setImageBitmap(editState.originalBitmap)
        view.findViewById<View>(R.id.btnApply).setOnClickListener { viewModel.crop(cropView.selection()) }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.state.collect { state ->
                val activity = activity as BaseActivity
                if (state.status != null) activity.showLoading(null) else activity.hideLoading()
            }
        }
        // A crop is handed over once; the loading shown for it may outlive this view, so it is hidden here
        launchAndRepeatWithViewLifecycle {
            val state = viewModel.state.first { it.croppedBitmapPath != null }
            (activity as BaseActivity).hideLoading()
            editViewModel.updateEditingBitmaps(state.croppedBitmapPath!!, state.croppedMaskBitmapPath!!, state.cropRect!!, true)
            // The editor goes back to its view only once it took the crop, so it hands no older strokes to it
            editViewModel.uiState.first { it.originalPath == state.croppedBitmapPath && !it.shouldLoadFromSelection }
            NavHostFragment.findNavController(this@CropFragment).navigateUp()
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.events.collect { Toast.makeText(requireContext(), R.string.removebg_crop_failed, Toast.LENGTH_SHORT).show() }
        }
    }
}
