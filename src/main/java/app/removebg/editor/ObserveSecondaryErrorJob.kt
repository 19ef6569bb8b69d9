/*
 * Does the same for the fragment's _editVm error flow, routing errors through
 * SecondaryErrorHandler; a newer error cancels unfinished handling.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal class ObserveSecondaryErrorJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    ) {

    suspend operator fun invoke() {
        fragment._editVm.errorFlow
            .collectLatest(SecondaryErrorHandler(fragment))
    }
}
