package com.peltador.android.compliance.purr.directive

/**
 * Public base of the privacy directives that the app hands out.
 */
abstract class PurrPrivacyDirective
