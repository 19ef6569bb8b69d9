package processing

// What the editor shows about a failed step: nothing, or a message with the action that retries it
sealed class ErrorState {
    object None : ErrorState()

    class Error(val message: String, val action: RetryAction) : ErrorState()
}
