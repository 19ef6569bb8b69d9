/*
 * Takes four dependencies as plain constructor parameters, not properties, so the view model keeps
 * none of them afterwards.
 */
package review

import android.app.Application
import androidx.lifecycle.ViewModel
import background.removal.BitmapHandler
import data.AppPreferences
import ixvelio.app.remove.repository.SubscriptionRepository

class ReviewViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    application: Application,
    appPreferences: AppPreferences,
) : ViewModel()
