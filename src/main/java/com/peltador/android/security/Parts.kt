/*
 * Six strings kept together as one value with data-class equality.
 */
package com.peltador.android.security

data class Parts(
        val part1: String,
        val part2: String,
        val part3: String,
        val part4: String,
        val part5: String,
        val part6: String)
