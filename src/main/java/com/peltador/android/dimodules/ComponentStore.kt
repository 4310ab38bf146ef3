/*
 * Maps each class to one Lazy component: entries are added unforced, built on first read and all
 * dropped by clear.
 */
package com.peltador.android.dimodules

/**
 * Components by class. A provided factory runs once, on the first get, and its component is kept.
 */
class ComponentStore {
    private val components = mutableMapOf<Class<*>, Lazy<Any>>()

    /**
     * Replaces any earlier entry for the class, even one already built.
     */
    fun <C : Any> provideComponent(componentClass: Class<C>, componentFactory: () -> C) {
        components[componentClass] = lazy(componentFactory)
    }

    fun <C : Any> getComponent(componentClass: Class<C>): C =
            componentClass.cast(components[componentClass]?.value
                    ?: throw IllegalStateException("No component provided for ${componentClass.name}"))

    /**
     * An existing entry wins, and the new factory is then ignored.
     */
    fun <C : Any> getOrCreate(componentClass: Class<C>, componentFactory: () -> C): C =
            componentClass.cast(components.getOrPut(componentClass) { lazy(componentFactory) }.value)

    fun clear() {
        components.clear()
    }
}
