/*
 * Interface giving access to an f_2 instance through getComponents.
 */
package com.peltador.android.dimodules

import f.f.c.f_2

interface ComponentStoreProvider {
    fun getComponents(): f_2
}
