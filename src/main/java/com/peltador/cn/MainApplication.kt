/*
 * Acts as the Flutter application object: it registers the generated plugins, supplies the
 * security parts, and forwards every component lookup and registration to one private
 * ComponentStore. onCreate runs the superclass setup first, then Localytics integration, then
 * registers a ComponentStoreProvider in that store, and finally passes this application to the
 * Firebase messaging service as its plugin registrant.
 */
package com.peltador.cn

import com.localytics.android.Localytics
import com.peltador.android.dimodules.ComponentHolder
import com.peltador.android.dimodules.ComponentStore
import com.peltador.android.dimodules.ComponentStoreProvider
import com.peltador.android.security.Parts
import com.peltador.android.security.SecurityDependenciesProvider
import f.f.c.f_2
import io.flutter.app.FlutterApplication
import io.flutter.plugin.common.PluginRegistry
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.plugins.firebasemessaging.FlutterFirebaseMessagingService

class MainApplication : FlutterApplication(), PluginRegistry.PluginRegistrantCallback, SecurityDependenciesProvider,
        ComponentHolder {
    /**
     * Each read builds a new Parts from the same six fixed strings, since nothing is cached.
     */
    override val parts: Parts
        get() = Parts(
                "57qfn7bs",
                "6bg67610",
                "r7n4t9n4",
                "59cqe8hc",
                "p54dtiaq",
                "jtfc71pq")

    /**
     * All three component methods below delegate here, so the stored components live as long as
     * the application object.
     */
    private val components = ComponentStore()

    override fun <C : Any> getComponent(componentClass: Class<C>): C = components.getComponent(componentClass)

    override fun registerWith(registry: PluginRegistry) {
        GeneratedPluginRegistrant.registerWith(registry)
    }

    override fun <C : Any> provideComponent(componentClass: Class<C>, componentFactory: () -> C) =
            components.provideComponent(componentClass, componentFactory)

    override fun <C : Any> getOrCreate(componentClass: Class<C>, componentFactory: () -> C): C =
            components.getOrCreate(componentClass, componentFactory)

    override fun onCreate() {
        super.onCreate()

        Localytics.autoIntegrate(this)

        // The provider made by this factory keeps one f_2 created with it and returns that same
        // instance on every getComponents call.
        provideComponent(ComponentStoreProvider::class.java) {
            object : ComponentStoreProvider {
                private val components: f_2 = f_2()
                override fun getComponents(): f_2 = components
            }
        }

        FlutterFirebaseMessagingService.setPluginRegistrant(this)
    }
}
