/*
 * A message for the screen, given as a string resource id.
 */
package ui

sealed class UiMessage {
    data class Resource(val resId: Int) : UiMessage()
}
