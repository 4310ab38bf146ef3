/*
 * Lets a provider expose its Parts as one read-only property.
 */
package com.peltador.android.security

interface SecurityDependenciesProvider {
    val parts: Parts
}
