// Stand-in for the Localytics SDK, which no reachable registry serves: it sends nothing and only
// logs the app it was integrated with.
package com.localytics.android

import android.app.Application
import android.util.Log

object Localytics {
    @JvmStatic
    fun autoIntegrate(application: Application) {
        Log.i("Localytics", "autoIntegrate: ${application.javaClass.name}")
    }
}
