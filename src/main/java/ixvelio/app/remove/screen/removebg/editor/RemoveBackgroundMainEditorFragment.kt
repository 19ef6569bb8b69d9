/*
 * Runs the background-removal editor screen: it copies state from a view model shared with the
 * activity into its own editor view model, and draws the resulting bitmaps in vSnapPad. Undo and
 * redo work on two levels. Brush strokes live in the view's stacks, and whole-image snapshots live
 * in mainViewModel.stateHolder; the view level is tried first. Observers started in onViewCreated
 * react to the editor view model's state. They drive the loading and error UI and navigate once a
 * generated or saved path appears. The copying collector lives in onCreate, so it keeps running
 * while the view is destroyed.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import base.PrefsStore
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import databinding.FragmentRemoveBackgroundMainEditorBinding
import extensions.launchAndRepeatWithViewLifecycle
import java.util.Stack
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import processing.ErrorState
import processing.RetryAction
import app.removebg.viewmodel.RemoveBackgroundViewModel
import app.removebg.editor.RemoveBackgroundViewModel as MainEditorViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import timber.log.Timber
import utils.PrefsHelper

class RemoveBackgroundMainEditorFragment : Fragment() {

    private var _binding: FragmentRemoveBackgroundMainEditorBinding? = null
    /**
     * Throws outside the view lifecycle (before onCreateView or after onDestroyView), which is why
     * code that can run without a view uses _binding instead.
     */
    val binding get() = _binding!!

    /**
     * Koin's viewModel() scopes this one to the fragment, while sharedViewModel() scopes
     * editViewModel to the activity, so the crop screen and this screen see the same edit state.
     */
    private val mainViewModel: MainEditorViewModel by viewModel()
    private val editViewModel: RemoveBackgroundViewModel by sharedViewModel()

    // The view models as the error observers read them
    internal val _vm get() = mainViewModel
    internal val _editVm get() = editViewModel

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled result or one without a data Uri is ignored.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    editViewModel.refreshWithNewImage(uri)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRemoveBackgroundMainEditorBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so the callback is removed with the view. Being enabled, it
        // takes every back press and routes it through the same confirmation path as the back
        // button.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClicked()
                }
            }
        )

        setupClickListeners()
        // setupViews restores the stroke stacks saved in mainViewModel before observeViewModel
        // begins pushing UI state into the view.
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references. Later binding access throws, so the onCreate collector reaches
        // vSnapPad only through _binding.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment lifecycle, not the view's, so edit state is still copied while this
        // view is gone, for example while the crop screen is shown. The clearing updates inside
        // the branches emit again, and that next pass takes the plain copy path with the flag
        // false.
        lifecycleScope.launch {
            editViewModel.uiState.collectLatest { editUiState ->
                mainViewModel.processingState.update { editUiState.processingState }

                editUiState.sourcePath?.let { sourcePath ->
                    mainViewModel.sourcePath = sourcePath
                }

                // Saves the current editor state on the snapshot undo stack before the selected
                // bitmaps replace it, so undo can step back to it through stepSnapshot. Redo is
                // cleared because this starts a new branch. The flag is cleared even when either
                // bitmap is null, which drops the request.
                if (editUiState.shouldLoadFromSelection) {
                    val originalBitmap = editUiState.originalBitmap
                    val maskBitmap = editUiState.maskBitmap
                    if (originalBitmap != null && maskBitmap != null) {
                        val snapshot = mainViewModel.createSnapshot(false)
                        mainViewModel.stateHolder.undoStack.add(snapshot)
                        mainViewModel.stateHolder.redoStack.clear()
                        // Nulling the saved stroke stacks makes the next setupViews start the
                        // brush history empty.
                        mainViewModel.undoStack = null
                        mainViewModel.redoStack = null
                        mainViewModel.uiState.update {
                            it.copy(
                                originalBitmap = originalBitmap,
                                maskBitmap = maskBitmap,
                                cropRect = editUiState.cropRect,
                                originalPath = editUiState.originalPath,
                                maskPath = editUiState.maskPath
                            )
                        }
                    }
                    editViewModel.uiState.update { it.copy(shouldLoadFromSelection = false) }
                    return@collectLatest
                }

                // Clears both history levels. If the view is destroyed, the restoreMask call is
                // skipped, but the nulled stacks still make setupViews restore empty ones.
                if (editUiState.shouldResetState) {
                    mainViewModel.stateHolder.undoStack.clear()
                    mainViewModel.stateHolder.redoStack.clear()
                    mainViewModel.undoStack = null
                    mainViewModel.redoStack = null
                    mainViewModel.uiState.update {
                        it.copy(
                            originalBitmap = editUiState.originalBitmap,
                            maskBitmap = editUiState.maskBitmap,
                            cropRect = null,
                            originalPath = editUiState.originalPath,
                            maskPath = editUiState.maskPath
                        )
                    }
                    _binding?.vSnapPad?.restoreMask(Stack(), Stack())
                    editViewModel.uiState.update { it.copy(shouldResetState = false) }
                    return@collectLatest
                }

                // A null bitmap here leaves the editor's bitmap as is. cropRect is copied
                // unconditionally, so a null crop clears it.
                editUiState.originalBitmap?.let { original ->
                    mainViewModel.uiState.update {
                        it.copy(originalBitmap = original, originalPath = editUiState.originalPath)
                    }
                }
                editUiState.maskBitmap?.let { mask ->
                    mainViewModel.uiState.update {
                        it.copy(maskBitmap = mask, maskPath = editUiState.maskPath)
                    }
                }
                mainViewModel.uiState.update { it.copy(cropRect = editUiState.cropRect) }
            }
        }
    }

    private fun onBackClicked() {
        // The confirmation popup appears only while secondaryImagePath is null. The back event is
        // logged in both cases, even if the user then cancels the popup.
        if (mainViewModel.uiState.value.secondaryImagePath == null) {
            (activity as? BaseActivity)?.showTwoButtonPopup(
                message = getString(R.string.popup_back_body),
                onPositiveClick = {
                    activity?.finish()
                },
                onNegativeClick = { }
            )
        } else {
            activity?.finish()
        }
        logRemoveBackgroundResultClickBack()
    }

    private fun setupViews() {
        // Null stacks become fresh empty ones. Otherwise the stroke history saved by the
        // brush-change listener is restored after the view is recreated.
        binding.vSnapPad.restoreMask(mainViewModel.undoStack ?: Stack(), mainViewModel.redoStack ?: Stack())

        updateUndoRedoButtons()

        binding.tabLayout.getTabAt(0)?.customView =
            createTabView(R.drawable.ic_eraser, getString(R.string.remove_background_subtitle_erase))
        binding.tabLayout.getTabAt(1)?.customView =
            createTabView(R.drawable.ic_revert, getString(R.string.remove_background_subtitle_restore))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedTab = tab ?: return
                mainViewModel.uiState.update {
                    // The tab position indexes BrushMode.values(), so position 0 (erase) maps to
                    // the first constant and position 1 (restore) to the second.
                    it.copy(currentMode = BrushMode.values()[selectedTab.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Selecting the tab that is already selected does not fire onTabSelected, which is
        // harmless because the mode already comes from the state.
        binding.tabLayout.getTabAt(mainViewModel.uiState.value.currentMode.ordinal)?.select()

        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding.brushSize.isVisible = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding.brushSize.isVisible = false
            }
        })
        // The float slider value is truncated, for example 24.7 becomes a 24 px brush.
        binding.slider.addOnChangeListener { _, value, _ ->
            updateBrushSizePreview(value.toInt())
        }

        binding.brushSize.isVisible = false

        // Each stroke change stores the view's stacks in mainViewModel so they outlive the view,
        // then refreshes the buttons.
        binding.vSnapPad.setOnBrushChangeListener { undoStack, redoStack ->
            mainViewModel.undoStack = undoStack
            mainViewModel.redoStack = redoStack
            updateUndoRedoButtons()
        }

        binding.vSnapPad.setMiniMapView(binding.minimap)

        binding.editBackground.setOnClickListener {
            // The click does nothing when mask generation yields no bitmap.
            binding.vSnapPad.doAfterMaskGenerate { bitmap ->
                if (bitmap != null) {
                    mainViewModel.generateEditBackgroundImage(bitmap)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.back.setOnClickListener {
            onBackClicked()
        }

        binding.save.setOnClickListener {
            binding.vSnapPad.doAfterMaskGenerate { bitmap ->
                if (bitmap != null) {
                    mainViewModel.saveMaskedBitmapToGallery(bitmap)
                }
            }
        }

        binding.btnRefresh.setOnClickListener {
            // Only raises the flag; the onCreate collector performs the reset and clears the flag.
            editViewModel.uiState.update { it.copy(shouldResetState = true) }
        }

        binding.btnCrop.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.cropFragment)
        }

        // Shows the original image while the preview button is held down
        binding.preview.setOnTouchListener { _, event ->
            when (event.action) {
                // ACTION_CANCEL is handled too, so an interrupted gesture does not leave the
                // original showing. Returning true consumes every event, so the button gets no
                // click events.
                MotionEvent.ACTION_DOWN -> binding.vSnapPad.showOriginal(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.vSnapPad.showOriginal(false)
            }
            true
        }

        binding.undo.setOnClickListener {
            // Undoes a stroke first. When the view reports nothing to undo, it falls back to the
            // previous snapshot from stateHolder. A null snapshot leaves everything unchanged.
            if (!binding.vSnapPad.undo()) mainViewModel.stepSnapshot(true)?.let(::restoreSnapshot)
            updateUndoRedoButtons()
        }

        binding.redo.setOnClickListener {
            if (!binding.vSnapPad.redo()) mainViewModel.stepSnapshot(false)?.let(::restoreSnapshot)
            updateUndoRedoButtons()
        }
    }

    /**
     * Dispatches on the action's type. Background removal runs in editViewModel's own scope, so it
     * outlives this view. Any other action type is ignored.
     */
    fun retry(action: RetryAction) {
        if (action is RemoveBackgroundViewModel.Action.RemoveBackground) {
            val viewModel = editViewModel
            viewModel.viewModelScope.launch {
                viewModel.removeBackground()
            }
        } else if (action is MainEditorViewModel.Action.SaveImage) {
            binding.vSnapPad.doAfterMaskGenerate { bitmap ->
                if (bitmap != null) {
                    mainViewModel.saveMaskedBitmapToGallery(bitmap)
                }
            }
        }
    }

    /**
     * A non-error state hides the overlay and the retry button. The retry click listener is
     * replaced on each error, so it always retries the latest action.
     */
    internal fun handleError(state: ErrorState?) {
        if (state is ErrorState.Error) {
            (activity as? BaseActivity)?.showErrorDialog(state.message, state.action) {
                retry(state.action)
            }
            binding.blockView.isVisible = true
            binding.btnRetry.apply {
                isVisible = true
                setOnClickListener {
                    retry(state.action)
                }
            }
        } else {
            binding.btnRetry.isVisible = false
            binding.blockView.isVisible = false
        }
    }

    fun restoreSnapshot(snapshot: EditorStateHolder.Snapshot) {
        // The bitmaps go to editViewModel, not mainViewModel, and reach the editor through the
        // onCreate collector. The stroke stacks go straight to the view.
        editViewModel.updateBitmaps(snapshot.originalBitmap, snapshot.maskBitmap, snapshot.cropRect, false)
        binding.vSnapPad.restoreMask(snapshot.undoStack, snapshot.redoStack)
    }

    fun updateBrushSizePreview(size: Int) {
        // The same value sets the preview circle's width and height and the brush size, so the
        // preview matches the stroke width.
        binding.brushSize.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = size
            height = size
        }
        binding.vSnapPad.setBrushSize(size)
    }

    private fun createTabView(iconRes: Int, text: String): View {
        // With no parent, the inflated root must itself be a TextView, or the cast throws. The
        // icon is placed to the left of the text.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_layout, null)
        val textView = view as TextView
        textView.text = text
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        return textView
    }

    private fun updateUi(model: MainEditorUiModel) {
        // Null bitmaps leave the view's current images in place.
        model.originalBitmap?.let { original ->
            binding.vSnapPad.setInitialImageBitmap(original)
        }

        model.maskBitmap?.let { mask ->
            binding.vSnapPad.setMaskBitmap(mask)
        }

        binding.vSnapPad.setBrushMode(model.currentMode)

        binding.save.isEnabled = model.originalBitmap != null

        // A one-shot flag, cleared at once so the next emission does not show the success message
        // or count again.
        if (model.shouldSaveResult) {
            (activity as? BaseActivity)?.showSaveSuccess(model.secondaryImagePath)
            mainViewModel.uiState.update { it.copy(shouldSaveResult = false) }

            // Keep track of how many results have been saved
            val removeBgCount = PrefsHelper.getInt(
                IxveLioApplication.instance, "snap_edit", 0, "SAVED_REMOVE_BG_IMAGE_COUNT", 0, 1
            )
            PrefsStore.putInt(
                IxveLioApplication.instance, "snap_edit", 0, "SAVED_REMOVE_BG_IMAGE_COUNT", removeBgCount
            )
            // The general count is also updated when the activity is not a BaseActivity, because
            // null is not equal to true.
            if ((activity as? BaseActivity)?.skipSavedImageCount != true) {
                val savedCount = PrefsHelper.getInt(
                    IxveLioApplication.instance, "snap_edit", 0, "SAVED_IMAGE_COUNT", 0, 1
                )
                PrefsStore.putInt(
                    IxveLioApplication.instance, "snap_edit", 0, "SAVED_IMAGE_COUNT", savedCount
                )
            }
        }
    }

    private fun observeViewModel() {
        launchAndRepeatWithViewLifecycle {
            mainViewModel.uiState.collectLatest(::updateUi)
        }

        launchAndRepeatWithViewLifecycle {
            mainViewModel.processingState.collectLatest { processingState ->
                if (processingState != null) {
                    // A progress of 0 is passed to showLoading as null; any other value, such as
                    // 40, is passed unchanged.
                    val progress = processingState.progress.takeIf { it != 0 }
                    // launchWhenStarted delays the dialog call until the view lifecycle reaches
                    // STARTED.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        (activity as? BaseActivity)?.showLoading(progress)
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        (activity as? BaseActivity)?.hideLoading()
                    }
                }
            }
        }

        launchAndRepeatWithViewLifecycle {
            mainViewModel.generatedPath.collectLatest { newPath ->
                if (newPath != null) {
                    val thisFragment = this@RemoveBackgroundMainEditorFragment
                    // The path is cleared before navigating, so re-collection after the view is
                    // recreated does not navigate twice. Navigation failures are logged rather
                    // than thrown.
                    mainViewModel.generatedPath.update { null }
                    runCatching {
                        NavHostFragment.findNavController(thisFragment).navigate(
                            ActionMainEditorFragmentSelf(newPath, null)
                        )
                    }.onFailure {
                        Timber.Forest.e(it)
                    }
                }
            }
        }

        launchAndRepeatWithViewLifecycle {
            mainViewModel.savedPath.collectLatest { newPath ->
                if (newPath != null) {
                    val thisFragment = this@RemoveBackgroundMainEditorFragment
                    // With no secondaryImagePath, the collector returns before clearing savedPath,
                    // so the path stays pending for a later emission or re-collection.
                    val originalPath = editViewModel.uiState.value.secondaryImagePath
                        ?: return@collectLatest
                    NavHostFragment.findNavController(thisFragment).navigate(
                        ActionMainEditorFragmentToResultFragment(originalPath, newPath, null)
                    )
                    mainViewModel.savedPath.update { null }
                }
            }
        }

        launchAndRepeatWithViewLifecycle {
            // Each error job gets its own collector, restarted with the view lifecycle, and
            // receives this fragment.
            app.removebg.editor.ObserveSecondaryErrorJob(this@RemoveBackgroundMainEditorFragment)()
        }

        launchAndRepeatWithViewLifecycle {
            app.removebg.editor.ObserveErrorJob(this@RemoveBackgroundMainEditorFragment)()
        }
    }

    private fun updateUndoRedoButtons() {
        // A button is enabled when either its stroke stack or its snapshot stack has entries,
        // matching the two-level fallback in the click listeners. The cast throws if brushView is
        // not a BrushImageView.
        binding.undo.isEnabled =
            !(binding.vSnapPad.binding.brushView as BrushImageView).undoStack.isEmpty() ||
                !mainViewModel.stateHolder.undoStack.isEmpty()
        binding.redo.isEnabled =
            !(binding.vSnapPad.binding.brushView as BrushImageView).redoStack.isEmpty() ||
                !mainViewModel.stateHolder.redoStack.isEmpty()
    }

    private fun logRemoveBackgroundResultClickBack() {
        // The event is logged with an empty bundle, so it carries no parameters.
        val bundle = Bundle()
        Firebase.analytics.logEvent("REMOVEBG_RESULT_CLICK_BACK", bundle)
    }
}
