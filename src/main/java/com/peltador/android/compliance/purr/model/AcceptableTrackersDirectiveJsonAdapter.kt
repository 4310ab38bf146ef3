/*
 * Converts AcceptableTrackersDirective to and from a JSON object with a single "value" field. The
 * AcceptableTracker itself is read and written by an adapter taken from the given Moshi instance.
 * fromJson scans every name in the object, skips names it does not know, and rejects a null or
 * missing value. toJson writes the same one-field shape.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AcceptableTrackersDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptableTrackersDirective>() {
    /**
     * selectName returns 0 for "value" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("value")

    private val acceptableTrackerAdapter = moshi.adapter<AcceptableTracker>(AcceptableTracker::class.java, emptySet(),
                                                                            "value")

    override fun fromJson(reader: JsonReader): AcceptableTrackersDirective? {
        var value_: AcceptableTracker? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "value" appears twice, the later one wins. An explicit JSON null throws here.
                0 -> value_ = acceptableTrackerAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in {}, throws instead of falling back to a default.
        return AcceptableTrackersDirective(value_ ?: throw JsonDataException(
                "Required property 'value_' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: AcceptableTrackersDirective?) {
        // Nullable values must go through nullSafe(), which handles null before this method is
        // called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        acceptableTrackerAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptableTrackersDirective)"
}
