/*
 * Lets screens in this package refer to the view event type as UiEvent.
 */
package ixvelio.app.remove.screen.base

typealias UiEvent = ui.ViewEvent
