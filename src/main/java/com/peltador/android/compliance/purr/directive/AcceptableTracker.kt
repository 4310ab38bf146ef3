/*
 * Lists the trackers a privacy directive can accept; CONTROLLERS is the only one.
 */
package com.peltador.android.compliance.purr.directive

enum class AcceptableTracker {
    CONTROLLERS
}
