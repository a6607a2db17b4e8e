/*
 * Serializes PubValraRenSectionColorResponse with Moshi in the same shape as the top-level color
 * object. Four nullable color strings sit under the JSON keys textColor, backgroundColor,
 * highlightedTextColor and highlightedBackgroundColor and are stored in properties ending in Hex.
 * fromJson resolves each key to an index in options, reads it with the shared string adapter and
 * skips unknown keys. toJson emits the four keys in the same order.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PubValraRenSectionColorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubValraRenSectionColorResponse>() {
    /**
     * The when branches in fromJson rely on this order, with textColor at 0 through
     * highlightedBackgroundColor at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textColor", "backgroundColor",
            "highlightedTextColor", "highlightedBackgroundColor")

    /**
     * textColorHex is only the label Moshi puts in error messages, and it is used for any of the
     * four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "textColorHex")

    /**
     * 61 is an initial capacity hint for the builder, not a length limit.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PubValraRenSectionColorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader):
            PubValraRenSectionColorResponse {
        // Unset keys stay null, and a key seen twice keeps the later value.
        var textColorHex: String? = null
        var backgroundColorHex: String? = null
        var highlightedTextColorHex: String? = null
        var highlightedBackgroundColorHex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> textColorHex = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
                2 -> highlightedTextColorHex = nullableStringAdapter.fromJson(reader)
                3 -> highlightedBackgroundColorHex = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each value tied to its property whatever the constructor's
        // parameter order.
        return PubValraRenSectionColorResponse(
            textColorHex = textColorHex,
            backgroundColorHex = backgroundColorHex,
            highlightedTextColorHex = highlightedTextColorHex,
            highlightedBackgroundColorHex = highlightedBackgroundColorHex,
        )
    }

    public override
            /**
             * Throws on a null argument. Whether null individual colors are written follows the
             * writer's serializeNulls setting.
             */
            fun toJson(writer: JsonWriter, value_: PubValraRenSectionColorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColorHex)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer,
                value_.backgroundColorHex)
        writer.name("highlightedTextColor")
        nullableStringAdapter.toJson(writer,
                value_.highlightedTextColorHex)
        writer.name("highlightedBackgroundColor")
        nullableStringAdapter.toJson(writer,
                value_.highlightedBackgroundColorHex)
        writer.endObject()
    }
}
