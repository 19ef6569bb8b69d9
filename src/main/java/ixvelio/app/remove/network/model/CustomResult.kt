/*
 * Holds either a call's data on success or its exception on failure.
 */
package ixvelio.app.remove.network.model

sealed class CustomResult<out T> {
    data class Success<T>(val data: T) : CustomResult<T>()

    data class Error(val exception: Exception) : CustomResult<Nothing>()
}
