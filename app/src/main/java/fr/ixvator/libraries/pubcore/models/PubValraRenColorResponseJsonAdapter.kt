/*
 * Converts PubValraRenColorResponse to and from JSON with Moshi, mapping the JSON keys textColor,
 * backgroundColor, highlightedTextColor and highlightedBackgroundColor onto the properties ending
 * in Hex. fromJson matches each key against the options table by index and reads its value through
 * one shared nullable string adapter. toJson writes the same four keys back in the same order, so
 * its output reads back into the same object.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PubValraRenColorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubValraRenColorResponse>() {
    /**
     * The indices 0 to 3 in fromJson follow this order; changing one without the other would mix
     * up the colors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textColor", "backgroundColor",
            "highlightedTextColor", "highlightedBackgroundColor")

    /**
     * The last argument only names the property in Moshi error messages; all four colors share
     * this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "textColorHex")

    /**
     * 54 is an initial capacity hint for the builder, not a length limit.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PubValraRenColorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PubValraRenColorResponse {
        // Keys absent from the JSON leave these null; if a key appears twice, the later value
        // wins.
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
        return PubValraRenColorResponse(
            textColorHex = textColorHex,
            backgroundColorHex = backgroundColorHex,
            highlightedTextColorHex = highlightedTextColorHex,
            highlightedBackgroundColorHex = highlightedBackgroundColorHex,
        )
    }

    /**
     * A null argument throws. Null colors are still handed to the string adapter, and whether they
     * appear in the output follows the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PubValraRenColorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColorHex)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColorHex)
        writer.name("highlightedTextColor")
        nullableStringAdapter.toJson(writer, value_.highlightedTextColorHex)
        writer.name("highlightedBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.highlightedBackgroundColorHex)
        writer.endObject()
    }
}
