/*
 * Status of a running step; its one case, Progress, carries an integer.
 */
package vm

sealed class ProcessState {
    data class Progress(val progress: Int) : ProcessState()
}
