/*
 * Lists the advertising configurations a directive can carry; FULL is the only one.
 */
package com.peltador.android.compliance.purr.directive

enum class AdConfiguration {
    FULL
}
