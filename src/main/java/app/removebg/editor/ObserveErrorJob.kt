/*
 * Feeds each error from the fragment's _vm flow to ObserveErrorHandler; collectLatest cancels
 * unfinished handling when a newer error arrives.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal class ObserveErrorJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    ) {

    suspend operator fun invoke() {
        fragment._vm.errorFlow
            .collectLatest(ObserveErrorHandler(fragment))
    }
}
