/*
 * Maps an EventsRequest to and from a JSON object with a single "events" key, and hands the list
 * itself to a Moshi adapter looked up with EventsJsonQualifier. Reading loops over the keys,
 * gathers every problem and throws once after the object closes. Writing rejects a null request.
 */
package io.piano.android.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsRequest>() {
    /**
     * selectName returns 0 for "events" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(EventsJsonQualifier()), "events")

    override fun fromJson(reader: JsonReader): EventsRequest {
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<String?> = emptySet()
        var events: List<String>? = null
        // Records an explicit null so that the missing-property check does not report the same key
        // twice.
        var eventsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = eventsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("events", "events", reader).message
                        eventsWasNull = true
                    } else {
                        events = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this adds a missing-property error, while {"events":null} yields only the
        // unexpected-null error.
        if (events == null && !eventsWasNull) {
            errors = errors + Util.missingProperty("events", "events", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The cast cannot fail here, because an empty error set means events was assigned.
        return EventsRequest(events as List<String>)
    }

    override fun toJson(writer: JsonWriter, value: EventsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsRequest)"
}
