/*
 * Load states for screens; loading carries its progress value.
 */
package ixvelio.app.remove.screen.base

sealed class LoadState {
    data class Loading(val progress: Int) : LoadState()
}
