package processing

// A step that the editor can run again after it failed
interface RetryAction
