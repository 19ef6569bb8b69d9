// Stand-in for Firebase's analytics-ktx property Firebase.analytics, created once through AnalyticsHolder.
package com.google.firebase.analytics.ktx

import appcore.AppInstance
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import tracking.AnalyticsHolder

val Firebase.analytics: FirebaseAnalytics
    get() = AnalyticsHolder.instance ?: synchronized(AnalyticsHolder.lock) {
        AnalyticsHolder.instance ?: FirebaseAnalytics.getInstance(AppInstance.getDefault().context)
            .also { AnalyticsHolder.instance = it }
    }
