/*
 * Serves as the collector for ObserveSecondaryErrorJob's _editVm flow and behaves the same as
 * ObserveErrorHandler, since both delegate to the same fragment.
 */
package app.removebg.editor

import ixvelio.app.remove.screen.base.ErrorState
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

// Forwards each emitted error to the fragment's handleError.
internal class SecondaryErrorHandler(
    private val fragment: RemoveBackgroundMainEditorFragment,
    ) : suspend (ErrorState) -> Unit {

    override suspend fun invoke(errorState: ErrorState) = fragment.handleError(errorState)
}
