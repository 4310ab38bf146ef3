/*
 * Moshi-annotated internal form of the ad configuration directive. Unlike the public class, its
 * value has no FULL default, and toPublic copies it into a PurrAdvertisingConfigurationDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirective(val value: AdConfiguration) : UserPrivacyDirective() {
    override fun toPublic(): PurrAdvertisingConfigurationDirective = PurrAdvertisingConfigurationDirective(value)
}
