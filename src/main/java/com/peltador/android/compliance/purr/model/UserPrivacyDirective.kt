/*
 * Internal JSON-side base that keeps the JSON models apart from the public PurrPrivacyDirective
 * types.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective

/**
 * A directive as read from JSON; toPublic gives the form that the app hands out.
 */
internal abstract class UserPrivacyDirective {
    abstract fun toPublic(): PurrPrivacyDirective
}
