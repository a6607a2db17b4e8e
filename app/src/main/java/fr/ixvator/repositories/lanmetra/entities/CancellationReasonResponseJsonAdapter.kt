/*
 * Reads and writes the JSON object for one cancellation reason, and maps the snake_case key
 * "next_modal" to the nextModal property. fromJson matches each key against the options table by
 * index, keeps the last value it sees for each key and skips unknown keys. It builds the result
 * only after endObject, so the required fields are checked once the whole object has been read.
 * toJson writes the same three keys back through the shared string adapter.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellationReasonResponse>() {

    /**
     * selectName returns each name's index in this table (slug 0, label 1, next_modal 2), or -1
     * for a name not listed, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "label", "next_modal")

    /**
     * The "slug", "label" and "next_modal" fields share this one String adapter; only
     * "next_modal" may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "slug"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CancellationReasonResponse").append(')')
    }

    /**
     * An explicit JSON null for slug or label throws unexpectedNull at once, while an absent key
     * is reported by missingProperty after the loop; a duplicate key overwrites the earlier value.
     * Example: {"slug":"a","label":"b"} gives slug "a", label "b" and nextModal null.
     */
    override fun fromJson(reader: JsonReader): CancellationReasonResponse {
        var slug_: String? = null
        var label_: String? = null
        var nextModal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug_ = stringAdapter.fromJson(reader)
                    if (slug_ == null) {
                        throw Util.unexpectedNull(
                            "slug", "slug", reader
                        )
                    }
                }
                1 -> {
                    label_ = stringAdapter.fromJson(reader)
                    if (label_ == null) {
                        throw Util.unexpectedNull(
                            "label", "label", reader
                        )
                    }
                }
                // There is no null check here, so a null next_modal and an absent one both leave
                // nextModal null.
                2 -> nextModal = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next key;
                    // skipping only the name would throw the loop out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancellationReasonResponse(
            slug = slug_ ?: throw Util.missingProperty("slug", "slug",
                reader),
            label = label_ ?: throw Util.missingProperty("label", "label",
                reader),
            nextModal = nextModal
        )
    }

    /**
     * Output always contains "slug", "label" and then "next_modal", in that order, which mirrors
     * the options table.
     */
    override fun toJson(writer: JsonWriter, value_: CancellationReasonResponse?) {
        // Null input is refused here; a caller that needs nullable output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("next_modal")
        stringAdapter.toJson(writer, value_.nextModal)
        writer.endObject()
    }
}
