/*
 * Converts AdConfigurationDirective to and from a JSON object holding a single "value" key, and
 * hands the nested object to the AdConfiguration adapter that Moshi supplies. Reading requires
 * "value" to be present and non-null, and it skips any other key. Writing rejects a null
 * directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AdConfigurationDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirective>() {
    /**
     * selectName returns 0 for "value" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val adConfigurationAdapter: JsonAdapter<AdConfiguration> = moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AdConfigurationDirective {
        reader.beginObject()

        var value: AdConfiguration? = null

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // The delegate adapter can return null for an explicit JSON null, so that case
                // fails here instead of being stored.
                0 -> value = adConfigurationAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 ->  {
                    // Unknown name so skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If "value" never appeared, it is still null at this point and parsing fails. If it
        // appeared twice, the last one wins.
        return AdConfigurationDirective(
            value = value ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, directive: AdConfigurationDirective?) {
        if (directive == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("value")
        adConfigurationAdapter.toJson(writer, directive.value)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdConfigurationDirective)"
    }
}
