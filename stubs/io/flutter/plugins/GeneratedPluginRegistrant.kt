// Stand-in for the file that Flutter's tool generates: it registers the app's one plugin,
// firebase messaging.
package io.flutter.plugins

import io.flutter.plugin.common.PluginRegistry

object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(registry: PluginRegistry) {
        // Only the key; Flutter's constructs a plugin.
        registry.registerPlugin("io.flutter.plugins.firebasemessaging.FirebaseMessagingPlugin")
    }
}
