/*
 * Runs MainApplication under Robolectric and checks what it sets up: Localytics integration, a
 * single shared ComponentStoreProvider, background messaging plugin registration, component lookup
 * rules and the Parts it exposes.
 */
package com.peltador.cn

import com.peltador.android.dimodules.ComponentStoreProvider
import com.peltador.android.security.Parts
import com.peltador.android.security.SecurityDependenciesProvider
import io.flutter.plugins.firebasemessaging.FlutterFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    /**
     * The application Robolectric created for the test, so its onCreate has already run.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun startIntegratesLocalyticsAndProvidesOneComponentStore() {
        // Localytics.autoIntegrate logs the class of the app it receives under this tag, so this
        // proves it received this app.
        assertTrue(ShadowLog.getLogsForTag("Localytics").any { MainApplication::class.java.name in it.msg })
        val provider = app.getComponent(ComponentStoreProvider::class.java)
        assertSame(provider, app.getComponent(ComponentStoreProvider::class.java))
        assertSame(provider.getComponents(), provider.getComponents())
    }

    @Test
    fun messagingServiceEngineGetsPluginsThroughTheApp() {
        // Creating the service runs onCreate, which fills the registry only through a previously
        // set callback, so finding the key shows such a callback was set.
        val service = Robolectric.buildService(FlutterFirebaseMessagingService::class.java).create().get()
        assertTrue(service.backgroundPluginRegistry.hasPlugin(
                "io.flutter.plugins.firebasemessaging.FirebaseMessagingPlugin"))
    }

    @Test
    fun componentsAreProvidedGotAndCreatedOnce() {
        var created = 0
        app.provideComponent(StringBuilder::class.java) { created++; StringBuilder("provided") }
        assertSame(app.getComponent(StringBuilder::class.java), app.getComponent(StringBuilder::class.java))
        // The factory ran only once across two gets, so it runs lazily exactly once.
        assertEquals(1, created)
        val list = app.getOrCreate(ArrayList::class.java) { ArrayList<Any>() }
        assertSame(list, app.getOrCreate(ArrayList::class.java) { ArrayList<Any>() })
        val error = assertThrows(IllegalStateException::class.java) { app.getComponent(Runnable::class.java) }
        // The message carries the class name, as ComponentStore's does.
        assertTrue(error.message!!.contains("java.lang.Runnable"))
    }

    @Test
    fun securityPartsAreTheAppsSixStrings() {
        assertEquals(Parts("57qfn7bs", "6bg67610", "r7n4t9n4", "59cqe8hc", "p54dtiaq", "jtfc71pq"),
                (app as SecurityDependenciesProvider).parts)
    }
}
