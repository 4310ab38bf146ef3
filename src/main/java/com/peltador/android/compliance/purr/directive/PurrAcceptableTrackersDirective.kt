/*
 * Public directive that carries an AcceptableTracker and defaults to CONTROLLERS.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAcceptableTrackersDirective(val value: AcceptableTracker = AcceptableTracker.CONTROLLERS) : PurrPrivacyDirective()
