/*
 * ViewModel holding one ComponentStore and an initialized flag, both reset together when the
 * observer releases it.
 */
package com.peltador.android.dimodules

import androidx.lifecycle.ViewModel

/**
 * Keeps a ComponentStore across configuration changes until ComponentHolderViewModelObserver
 * releases it.
 */
class ComponentHolderViewModel : ViewModel() {
    val componentStore = ComponentStore()
    var initialized = false
}
