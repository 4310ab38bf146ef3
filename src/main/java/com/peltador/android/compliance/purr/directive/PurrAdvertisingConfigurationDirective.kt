/*
 * Public directive that carries an AdConfiguration and defaults to FULL.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAdvertisingConfigurationDirective(val value: AdConfiguration = AdConfiguration.FULL) : PurrPrivacyDirective()
