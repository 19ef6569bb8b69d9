package ixvelio.app.remove.repository

import timber.log.Timber

// Plain stand-in for the ad service: no ad network runs, so an ad is logged and the app goes on at once
class AdsService {
    enum class AdsPosition { ON_SAVE }

    companion object {
        fun showAd(position: AdsPosition, onDone: (() -> Unit)? = null) {
            Timber.Forest.i("Ad at %s", position)
            onDone?.invoke()
        }
    }
}
