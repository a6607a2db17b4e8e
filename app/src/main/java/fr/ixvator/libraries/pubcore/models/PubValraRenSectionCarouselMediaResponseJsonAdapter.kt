/*
 * Converts PubValraRenSectionCarouselMediaResponse to and from JSON with Moshi; all five fields
 * are nullable strings handled by one shared adapter. fromJson maps the keys type, text, url,
 * placementName and placeholder to locals by their index in options and passes the locals to the
 * constructor by position. toJson reads the properties type, text, urlImage, placementName and
 * placeholder and writes them under the same five keys.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PubValraRenSectionCarouselMediaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubValraRenSectionCarouselMediaResponse>() {
    /**
     * Key order here fixes indices 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "url",
            "placementName", "placeholder")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PubValraRenSectionCarouselMediaResponse").append(')')
    }

    public override
            fun fromJson(reader: JsonReader): PubValraRenSectionCarouselMediaResponse {
        var type: String? = null
        // The JSON key text fills textImage, url fills urlImage and placeholder fills
        // placeholderUrl.
        var textImage: String? = null
        var urlImage: String? = null
        var placementName: String? = null
        var placeholderUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> textImage = nullableStringAdapter.fromJson(reader)
                2 -> urlImage = nullableStringAdapter.fromJson(reader)
                3 -> placementName = nullableStringAdapter.fromJson(reader)
                4 -> placeholderUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and all of type String?, so they must follow the constructor's
        // parameter order. If those parameters were reordered, values would swap silently instead
        // of failing to compile.
        return PubValraRenSectionCarouselMediaResponse(
            type,
            textImage,
            urlImage,
            placementName,
            placeholderUrl,
        )
    }

    public override
            /**
             * Keys are written in options order, so the output parses back into the same fields.
             */
            fun toJson(writer: JsonWriter, value_: PubValraRenSectionCarouselMediaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.urlImage)
        writer.name("placementName")
        nullableStringAdapter.toJson(writer, value_.placementName)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.endObject()
    }
}
