// Stand-in for Flutter's PluginRegistry, which no reachable registry serves: plugins are
// registered under their keys.
package io.flutter.plugin.common

/**
 * Flutter's version registers through registrarFor instead of registerPlugin.
 */
interface PluginRegistry {
    fun hasPlugin(pluginKey: String): Boolean

    /** Registers a plugin under [pluginKey]; false where one is registered there already. */
    fun registerPlugin(pluginKey: String): Boolean

    /** Registers the app's plugins on a registry that Flutter made, such as a background engine's. */
    interface PluginRegistrantCallback {
        fun registerWith(registry: PluginRegistry)
    }
}
