/*
 * Checks the Moshi JSON round trip of the privacy directive models: unknown keys are skipped on
 * read, only known fields are written back, and a missing or null required field fails. It also
 * checks that each model maps to its default public directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAcceptableTrackersDirective
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DirectiveJsonTest {
    /**
     * Built with no added factories, so only built-in and generated adapters are used.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * Passes each input as the failure message, so a failing case names its own JSON.
     */
    private fun assertFailsToRead(adapter: JsonAdapter<*>, vararg jsons: String) = jsons.forEach { json ->
        assertThrows(json, JsonDataException::class.java) { adapter.fromJson(json) }
    }

    @Test
    fun acceptableTrackersDirectiveIsReadAndWritten() {
        val adapter = moshi.adapter(AcceptableTrackersDirective::class.java)
        // The nested unknown "other" value must be skipped whole, arrays and objects included.
        val directive = adapter.fromJson("""{"other":{"a":[1,2]},"value":"CONTROLLERS"}""")!!
        assertEquals(AcceptableTrackersDirective(AcceptableTracker.CONTROLLERS), directive)
        // Writing drops the unknown key, so the output has only "value".
        assertEquals("""{"value":"CONTROLLERS"}""", adapter.toJson(directive))
        assertEquals(PurrAcceptableTrackersDirective(), directive.toPublic())
        // Both an explicit null and an absent value must fail rather than default.
        assertFailsToRead(adapter, """{"value":null}""", "{}")
    }

    @Test
    fun adConfigurationDirectiveIsReadAndWritten() {
        val adapter = moshi.adapter(AdConfigurationDirective::class.java)
        val directive = adapter.fromJson("""{"other":[true],"value":"FULL"}""")!!
        assertEquals(AdConfigurationDirective(AdConfiguration.FULL), directive)
        assertEquals("""{"value":"FULL"}""", adapter.toJson(directive))
        assertEquals(PurrAdvertisingConfigurationDirective(), directive.toPublic())
        assertFailsToRead(adapter, """{"value":null}""", """{"other":1}""")
    }

    @Test
    fun showDataSaleOptOutDirectiveIsReadAndWritten() {
        val adapter = moshi.adapter(ShowDataSaleOptOutDirective::class.java)
        val directive = adapter.fromJson("""{"show":true,"other":"x","preference":"opted-out"}""")!!
        assertEquals(ShowDataSaleOptOutDirective(true, "opted-out"), directive)
        assertEquals("""{"show":true,"preference":"opted-out"}""", adapter.toJson(directive))
        assertNull(adapter.fromJson("""{"show":false,"preference":null}""")!!.preference)
        // A null preference is omitted from the output, not written as null.
        assertEquals("""{"show":false}""", adapter.toJson(ShowDataSaleOptOutDirective(false, null)))
        // Show is required: a null show and a missing show both fail.
        assertFailsToRead(adapter, """{"show":null}""", """{"preference":"x"}""")
    }

    @Test
    fun publicDirectivesDefaultToControllersAndFull() {
        // Constructed without arguments, the public directives carry the only enum constants.
        assertEquals(AcceptableTracker.CONTROLLERS, PurrAcceptableTrackersDirective().value)
        assertEquals(AdConfiguration.FULL, PurrAdvertisingConfigurationDirective().value)
    }
}
