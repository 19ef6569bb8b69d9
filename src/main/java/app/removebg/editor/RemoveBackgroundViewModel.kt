/*
 * Holds the background-removal editor's state as flows and starts its long-running steps. Crop and
 * background generation run in job classes that read and update the internal fields directly,
 * while the gallery save runs inline. Each step sets processingState to a loading value first and
 * clears it on each exit after that. Undo and redo move EditorStateHolder snapshots between its
 * two stacks. Failures emit events, and errorOf maps each event to an error state, where only Done
 * carries a retry action.
 */
package app.removebg.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import background.removal.BackgroundRepository
import background.removal.BitmapHandler
import background.removal.RemoveBackground
import background.removal.SaveBitmapToGallery
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import background.removal.withContext
import remote.RemoteCall
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.base.LoadState
import ixvelio.app.remove.screen.base.UiEvent
import ixvelio.app.remove.screen.removebg.editor.EditorStateHolder
import ixvelio.app.remove.screen.removebg.editor.MainEditorUiModel
import ixvelio.app.remove.R
import processing.ErrorState
import processing.RetryAction
import viewmodel.BaseEditorViewModel

class RemoveBackgroundViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: RemoteCall,
    internal val removeBackgroundRepository: BackgroundRepository,
    ) : BaseEditorViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /**
     * Shared with the job classes, which read cropRect and originalBitmap from its current value.
     */
    internal val _uiState = MutableStateFlow(MainEditorUiModel())

    /**
     * Null means idle, and a Loading value means a step is running.
     */
    private val _processingState = MutableStateFlow<LoadState.Loading?>(null)

    /**
     * Null until assigned through undoStack, and createSnapshot substitutes an empty Stack while
     * it is null.
     */
    internal var _undoStack: Stack<HistoryEntry>? = null

    internal var _redoStack: Stack<HistoryEntry>? = null

    internal val _generatedMediaPath = MutableStateFlow<String?>(null)

    internal val _croppedPath = MutableStateFlow<String?>(null)

    /**
     * Read by CropActionJob, which skips cropping while this is null.
     */
    internal var _sourceMediaPath: String? = null

    internal val stateHolder = EditorStateHolder()

    val uiState get() = _uiState

    val processingState get() = _processingState

    /**
     * Property delegation, so reads and writes go straight to _undoStack.
     */
    var undoStack by ::_undoStack

    var redoStack by ::_redoStack

    val generatedPath get() = _generatedMediaPath

    var sourcePath by ::_sourceMediaPath

    val savedPath = MutableStateFlow<String?>(null)


    internal fun resetProcessing() {
        _processingState.update { null }
    }


    /**
     * Replaces any current state with Loading(0).
     */
    internal fun setProcessing(msg: Int? = null) {
        _processingState.update {
            LoadState.Loading(0)
        }
    }

    /**
     * The stack for the requested direction is replaced by a new empty one; for example, with
     * isUndo true the snapshot holds an empty undo stack and the current redo stack. A missing
     * path becomes an empty string.
     */
    fun createSnapshot(isUndo: Boolean): EditorStateHolder.Snapshot = EditorStateHolder.Snapshot(
        undoStack = if (isUndo) Stack() else _undoStack ?: Stack(),
        redoStack = if (isUndo) _redoStack ?: Stack() else Stack(),
        sourceImagePath = _uiState.value.originalPath ?: "",
        drawingImagePath = _uiState.value.maskPath ?: "",
        cropRect = _uiState.value.cropRect,
    )

    /**
     * Returns the newest snapshot of the undo (or redo) history, after saving the current state for
     * the other one; null when the history is empty.
     */
    fun stepSnapshot(isUndo: Boolean): EditorStateHolder.Snapshot? {
        val from = if (isUndo) stateHolder.undoStack else stateHolder.redoStack
        if (from.isEmpty()) return null
        (if (isUndo) stateHolder.redoStack else stateHolder.undoStack).add(createSnapshot(isUndo))
        // Because the current state is pushed onto the opposite stack first, a later call in the
        // other direction returns it. For example, with two undo entries, stepSnapshot(true) adds
        // one redo entry and leaves one undo entry.
        return from.pop()
    }

    fun generateEditBackgroundImage(bitmap: Bitmap) {
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
        viewModelScope.launch { GenerateEditBackgroundJob(this@RemoveBackgroundViewModel, bitmap)() }
    }

    fun saveMaskedBitmapToGallery(bitmap: Bitmap) {
        viewModelScope.launch {
            val bit = _uiState.value.originalBitmap ?: return@launch
            // Clears any earlier error before the new attempt.
            errorState.value = ErrorState.None

            setProcessing()

            val newBitmap = withContext(Dispatchers.IO, RemoveBackground(bit, bitmap, null))
            if (newBitmap == null) {
                resetProcessing()
                emitEvent(1400, EditorState.Done)
                return@launch
            }

            // PNG keeps any alpha channel in the result.
            val result = withContext(
                Dispatchers.IO,
                SaveBitmapToGallery(removeBackgroundRepository, newBitmap, Bitmap.CompressFormat.PNG, null),
            )
            // A failed save also emits Done with code 1400; on success the result's path is stored
            // and shouldSaveResult set.
            if (result == null) {
                emitEvent(1400, EditorState.Done)
            } else {
                _uiState.update {
                    it.copy(
                        secondaryImagePath = result.path,
                        shouldSaveResult = true,
                    )
                }
                savedPath.update { result.path }
            }
            // Both bitmaps are recycled after either save outcome, so callers must not reuse the
            // bitmap they passed in.
            newBitmap.recycle()

            bitmap.recycle()

            resetProcessing()
        }
    }


    /**
     * Events emitted with code 1400, and errorOf turns only Done into a visible error.
     */
    sealed class EditorState : UiEvent {
        object Idle : EditorState()

        object Done : EditorState()
    }

    /**
     * Retry target attached to the save-failure error.
     */
    sealed class Action : RetryAction {
        object SaveImage : Action()
    }

    // Done ends a failed save, which can be retried; Idle ends a step that simply stops
    override fun errorOf(event: UiEvent) =
        if (event == EditorState.Done) {
            // The message comes from the string resources through the view model's context.
            ErrorState.Error(context.getString(R.string.removebg_save_failed), Action.SaveImage)
        } else {
            ErrorState.None
        }
}
