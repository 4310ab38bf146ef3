/*
 * Converts ShowDataSaleOptOutDirective to and from a JSON object with "show" and "preference"
 * keys. "show" must be present and non-null, and it is read as a primitive boolean. "preference"
 * may be absent or null, and in either case it stays null. Unknown keys are skipped, and writing
 * rejects a null directive.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShowDataSaleOptOutDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataSaleOptOutDirective>() {
    /**
     * The positions in this list are the indices that selectName returns: 0 for "show", 1 for
     * "preference" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show", "preference")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "show")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "preference")

    override fun fromJson(reader: JsonReader): ShowDataSaleOptOutDirective {
        reader.beginObject()

        var show: Boolean? = null
        var preference: String? = null

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // A JSON null for "show" fails here, before the missing-property check is reached.
                0 -> show = booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'show' was null at ${reader.path}")
                // A repeated key overwrites the earlier value, so
                // {"preference":"a","preference":null} ends with null.
                1 -> preference = nullableStringAdapter.fromJson(reader)
                -1 ->  {
                    // Unknown name so skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"preference":"x"} arrives here with show still null and throws the
        // missing-property error.
        return ShowDataSaleOptOutDirective(
            show = show ?: throw JsonDataException("Required property 'show' missing at ${reader.path}"),
            preference = preference
        )
    }

    override fun toJson(writer: JsonWriter, directive: ShowDataSaleOptOutDirective?) {
        if (directive == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("show")
        booleanAdapter.toJson(writer, directive.show)

        writer.name("preference")
        // A null preference is passed to the writer as null. Whether the key appears in the output
        // then depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, directive.preference)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShowDataSaleOptOutDirective)"
    }
}
