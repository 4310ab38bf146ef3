package com.peltador.android.dimodules

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ComponentHolderViewModelObserver : DefaultLifecycleObserver {

    /**
     * Both must be assigned before the owner is destroyed; onDestroy reads them and throws if
     * either is unset.
     */
    lateinit var viewModel: ComponentHolderViewModel
    lateinit var lifecycleRegistry: Lifecycle

    // Releases the held components and detaches once the owner is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        viewModel.componentStore.clear()
        lifecycleRegistry.removeObserver(this)
        viewModel.initialized = false
    }

}
