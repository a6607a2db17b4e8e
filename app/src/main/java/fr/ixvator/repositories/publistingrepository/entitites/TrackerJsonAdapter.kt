/*
 * Converts a JSON object with three required string keys, event, method and url, to a Tracker and
 * back. One string adapter handles all three keys. fromJson collects the keys in any order into
 * nullable locals and skips unknown keys. It constructs Tracker only once the object is closed,
 * throwing if any key is absent or null. toJson writes the keys in the order event, method, url.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 The JsonAdapter for [Tracker]
 */
class TrackerJsonAdapter(moshi: Moshi) : JsonAdapter<Tracker>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches in fromJson
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event","method","url")
    /**
     * This adapter is named after event but is reused for method and url too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "event"
    )


    /**
     * 29 is the exact length: 21 + 7 for Tracker + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Tracker").append(')')
    }

    override fun fromJson(reader: JsonReader): Tracker {
        reader.beginObject()
        var event: String? = null
        var method: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    event = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    method = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                }
                2 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // An unexpected key such as "id" gives -1. Both its name and its value are
                    // skipped, so the loop continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are evaluated left to right, so when several keys are missing the error names
        // event before method, and method before url.
        return Tracker(
            event ?: throw Util.missingProperty("event", "event", reader),
            method ?: throw Util.missingProperty("method", "method", reader),
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: Tracker?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        this.stringAdapter.toJson(writer, value_.event)
        writer.name("method")
        this.stringAdapter.toJson(writer, value_.method)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
