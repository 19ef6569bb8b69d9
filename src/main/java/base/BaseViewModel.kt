/*
 * ViewModel base whose errorState starts at ErrorState.None; subclasses map a ViewEvent to an
 * error with errorOf, and emitEvent publishes that error after a delay.
 */
package base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.removal.BitmapHandler
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.RequestCall
import processing.ErrorState
import ui.ViewEvent

abstract class BaseViewModel(
    protected val bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    protected val context: Context,
    protected val call: RequestCall,
) : ViewModel() {

    val errorState = MutableStateFlow<ErrorState>(ErrorState.None)

    val errorFlow get() = errorState

    // The error the screen shows for an event
    protected abstract fun errorOf(event: ViewEvent): ErrorState

    // Publishes the event's error after delayMillis
    fun emitEvent(delayMillis: Int, event: ViewEvent) {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel before the delay ends cancels the
            // error; a zero or negative delay publishes without waiting.
            delay(delayMillis.toLong())
            errorState.value = errorOf(event)
        }
    }
}
