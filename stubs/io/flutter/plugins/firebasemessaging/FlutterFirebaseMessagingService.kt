// Stand-in for the firebase_messaging plugin's service, which no reachable registry serves: it
// receives no messages; when Android creates it, it starts a background "engine" that is only a
// plugin registry, and hands that registry to the registrant it was given.
package io.flutter.plugins.firebasemessaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.flutter.plugin.common.PluginRegistry

/**
 * Extends plain Service, whereas the plugin's service extends Firebase's FirebaseMessagingService.
 */
class FlutterFirebaseMessagingService : Service() {
    val backgroundPluginRegistry: PluginRegistry = object : PluginRegistry {
        private val pluginKeys = mutableSetOf<String>()
        override fun hasPlugin(pluginKey: String) = pluginKey in pluginKeys
        override fun registerPlugin(pluginKey: String) = pluginKeys.add(pluginKey)
    }

    override fun onCreate() {
        super.onCreate()
        pluginRegistrantCallback?.registerWith(backgroundPluginRegistry)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private var pluginRegistrantCallback: PluginRegistry.PluginRegistrantCallback? = null

        @JvmStatic
        fun setPluginRegistrant(callback: PluginRegistry.PluginRegistrantCallback) {
            pluginRegistrantCallback = callback
        }
    }
}
