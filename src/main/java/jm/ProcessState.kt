package jm

sealed class ProcessState {
    data class Progress(val progress: Int) : ProcessState()
}
