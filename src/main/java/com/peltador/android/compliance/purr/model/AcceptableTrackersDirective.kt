/*
 * Moshi-annotated internal form of the acceptable-trackers directive. Its value has no default, so
 * JSON must supply it, and toPublic copies it into a PurrAcceptableTrackersDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcceptableTrackersDirective(val value: AcceptableTracker) : UserPrivacyDirective() {
    override fun toPublic(): PurrAcceptableTrackersDirective = PurrAcceptableTrackersDirective(value)
}
