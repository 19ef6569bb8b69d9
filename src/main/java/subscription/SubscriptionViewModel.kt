/*
 * Its four constructor arguments are plain parameters rather than properties, so none of them is
 * stored in the view model.
 */
package subscription

import android.content.Context
import androidx.lifecycle.ViewModel
import background.removal.BitmapHandler
import data.AppPreferences
import ixvelio.app.remove.repository.SubscriptionRepository

class SubscriptionViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    appPreferences: AppPreferences,
) : ViewModel()
