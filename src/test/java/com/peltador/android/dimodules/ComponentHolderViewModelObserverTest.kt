/*
 * Drives an observer through a real LifecycleRegistry to check that destroying the owner releases
 * the ViewModel: its store is cleared, its flag is reset and the observer is removed.
 */
package com.peltador.android.dimodules

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ComponentHolderViewModelObserverTest {
    @Test
    fun ownerDestroyReleasesTheViewModel() {
        // A minimal owner whose registry the test moves by hand; the registry starts INITIALIZED.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val viewModel = ComponentHolderViewModel()
        viewModel.componentStore.provideComponent(String::class.java) { "held" }
        viewModel.initialized = true
        val observer = ComponentHolderViewModelObserver()
        observer.viewModel = viewModel
        observer.lifecycleRegistry = owner.registry
        owner.registry.addObserver(observer)

        // Going to RESUMED dispatches the upward events first, so DESTROYED then delivers
        // ON_DESTROY.
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.DESTROYED

        assertThrows(IllegalStateException::class.java) { viewModel.componentStore.getComponent(String::class.java) }
        assertFalse(viewModel.initialized)
        assertEquals(0, owner.registry.observerCount)
    }
}
