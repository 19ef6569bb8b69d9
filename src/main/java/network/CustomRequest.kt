package network

import ixvelio.app.remove.network.model.CustomResult

// Runs a request, turning a thrown exception into an error result
suspend fun <T> executeCustomRequest(block: suspend () -> T): CustomResult<T> =
    try {
        CustomResult.Success(block())
    } catch (e: Exception) {
        CustomResult.Error(e)
    }
