/*
 * JSON model of the data-sale opt-out directive, with a Moshi-generated adapter.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataSaleOptOutDirective(val show: Boolean, val preference: String?)
