/*
 * View model whose five constructor arguments are not declared as properties, so none is kept once
 * construction ends; it has no members.
 */
package subscriptionflow

import android.content.Context
import androidx.lifecycle.ViewModel
import background.removal.BitmapHandler
import background.removal.ImageRepository
import data.AppPreferences
import ixvelio.app.remove.repository.SubscriptionRepository

class SubscriptionFlowViewModel(
    imageRepository: ImageRepository,
    subscriptionRepository: SubscriptionRepository,
    bitmapHandler: BitmapHandler,
    context: Context,
    appPreferences: AppPreferences,
) : ViewModel()
