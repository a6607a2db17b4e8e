/*
 * Reads and writes the two-field option object {"label", "value"} as
 * PubValraRenSectionFormOptionResponse through Moshi. fromJson matches each key against options
 * and hands its value to stringAdapter, while toJson writes both keys back in the same order; a
 * key missing from the input leaves its field null.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * All proprieties are **Nullables String**
 */
public class PubValraRenSectionFormOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubValraRenSectionFormOptionResponse>() {

    /**
     * Keys may arrive in any order and a repeated key keeps its last value, so
     * {"label":"A","extra":1} yields label "A" and value null because "extra" matches no option.
     */
    public override fun fromJson(reader: JsonReader): PubValraRenSectionFormOptionResponse {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as a whole, nested objects and arrays included, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PubValraRenSectionFormOptionResponse(
            label = label,
            value = value
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: PubValraRenSectionFormOptionResponse?
    ) {
        // Null fields inside the object are still passed to stringAdapter and written; only a null
        // object itself is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String =
        buildString(capacity = 66) {
            append("GeneratedJsonAdapter(").append("PubValraRenSectionFormOptionResponse")
                .append(')')
        }
}
