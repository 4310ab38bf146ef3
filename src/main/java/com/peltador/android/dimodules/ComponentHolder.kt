/*
 * Contract for registering, looking up and lazily creating components keyed by class, without
 * tying callers to where they are stored.
 */
package com.peltador.android.dimodules

/**
 * Gives components by class; see ComponentStore for what each call does.
 */
interface ComponentHolder {
    fun <C : Any> getComponent(componentClass: Class<C>): C

    fun <C : Any> provideComponent(componentClass: Class<C>, componentFactory: () -> C)

    fun <C : Any> getOrCreate(componentClass: Class<C>, componentFactory: () -> C): C
}
