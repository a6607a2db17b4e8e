/*
 * Reads and writes a Link as a JSON object with one required string key, url. fromJson accepts
 * that key anywhere among unknown keys, which it skips, and throws if url is absent or null.
 * toJson writes exactly one key.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 The JsonAdapter for [Link]
 */
class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Index 0 of these options is the only match fromJson handles besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "url"
    )

    /**
     * 26 = 21 prefix characters + 4 for Link + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link").append(')')
    }

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        var url: String? = null

        // If url occurs twice, the second value replaces the first.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // This runs only after endObject, so the whole object has been consumed even when it
        // throws.
        return Link(url ?: throw Util.missingProperty("url", "url", reader))
    }


    /**
     * Null input throws, and wrapping the adapter with nullSafe is needed to emit a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
