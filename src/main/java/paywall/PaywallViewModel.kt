/*
 * View model whose five constructor arguments are plain parameters, not properties, so it keeps
 * none of them after construction.
 */
package paywall

import android.content.Context
import androidx.lifecycle.ViewModel
import background.removal.BitmapHandler
import data.AppPreferences
import ixvelio.app.remove.repository.SubscriptionRepository

class PaywallViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    appPreferences: AppPreferences,
    manager: o4.c_2,
) : ViewModel()
