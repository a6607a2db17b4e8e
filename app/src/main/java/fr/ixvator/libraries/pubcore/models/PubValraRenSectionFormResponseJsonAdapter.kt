/*
 * Maps a form element object with fourteen keys to PubValraRenSectionFormResponse and back through
 * Moshi. fromJson reads each key by its index in options into a local, hands the nested "rules",
 * "options" and "color" values to their own adapters, and builds the response once the object
 * closes. toJson writes all fourteen keys in the same order whatever their values, so the output
 * carries every key even when a field is null. Some JSON keys differ from the property names they
 * fill.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see PubValraRenSectionFormRuleResponse
 * @see PubValraRenSectionFormRuleResponseJsonAdapter
 * @see PubValraRenSectionFormOptionResponse
 * @see PubValraRenSectionFormOptionResponseJsonAdapter
 */
public class PubValraRenSectionFormResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubValraRenSectionFormResponse>() {

    /**
     * Any key absent from the input leaves its property null; no key is required here.
     */
    public override fun fromJson(reader: JsonReader): PubValraRenSectionFormResponse {
        var type: String? = null
        var text: String? = null
        var urlText: String? = null
        var image: String? = null
        var imageTablet: String? = null
        var logo: String? = null
        var url: String? = null
        var placeholder: String? = null
        var rules: PubValraRenSectionFormRuleResponse? = null
        var options: List<PubValraRenSectionFormOptionResponse>? = null
        var placementName: String? = null
        var color: PubValraRenSectionColorResponse? = null
        var identifier: String? = null
        var redirectionUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The local var options shadows the Options field, so this.options is needed here;
            // without it the call would not compile, since selectName takes JsonReader.Options and
            // not a list.
            when (reader.selectName(this.options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> urlText = stringAdapter.fromJson(reader)
                3 -> image = stringAdapter.fromJson(reader)
                4 -> imageTablet = stringAdapter.fromJson(reader)
                5 -> logo = stringAdapter.fromJson(reader)
                6 -> url = stringAdapter.fromJson(reader)
                7 -> placeholder = stringAdapter.fromJson(reader)
                // Nested values are parsed by the adapters Moshi supplies for their types, and an
                // error raised there propagates out of this method and aborts the whole read.
                8 -> rules = ruleAdapter.fromJson(reader)
                9 -> options = optionListAdapter.fromJson(reader)
                10 -> placementName = stringAdapter.fromJson(reader)
                11 -> color = colorAdapter.fromJson(reader)
                12 -> identifier = stringAdapter.fromJson(reader)
                13 -> redirectionUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // JSON keys are renamed on the way in: "image" becomes imageUrl, "imageTablet" becomes
        // wideImageUrl, "logo" becomes logoUrl and "url" becomes actionUrl.
        return PubValraRenSectionFormResponse(
            type = type,
            text = text,
            urlText = urlText,
            imageUrl = image,
            wideImageUrl = imageTablet,
            logoUrl = logo,
            actionUrl = url,
            placeholder = placeholder,
            rules = rules,
            options = options,
            placementName = placementName,
            color = color,
            identifier = identifier,
            redirectionUrl = redirectionUrl,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: PubValraRenSectionFormResponse?
    ) {
        // The check runs before beginObject, so nothing has been written to the writer when it
        // throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keys follow the same names fromJson accepts, so reading back what this writes
        // restores the same values.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("urlText")
        stringAdapter.toJson(writer, value_.urlText)
        // "image" carries imageUrl and "imageTablet" carries wideImageUrl, mirroring the renaming
        // in fromJson; changing one side alone breaks round trips.
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageTablet")
        stringAdapter.toJson(writer, value_.wideImageUrl)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.name("rules")
        ruleAdapter.toJson(writer, value_.rules)
        writer.name("options")
        optionListAdapter.toJson(writer, value_.options)
        writer.name("placementName")
        stringAdapter.toJson(writer, value_.placementName)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("redirectionUrl")
        stringAdapter.toJson(writer, value_.redirectionUrl)
        writer.endObject()
    }

    /**
     * Order fixes the selectName indexes 0 to 13 used in fromJson, so "image" maps to 3 and
     * "redirectionUrl" to 13. Adding or moving a name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "text",
        "urlText",
        "image",
        "imageTablet",
        "logo",
        "url",
        "placeholder",
        "rules",
        "options",
        "placementName",
        "color",
        "identifier",
        "redirectionUrl"
    )

    /**
     * One String adapter serves every string field; the "type" argument is only the name used
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * "rules" is a single object, not a list, so it gets a plain class adapter.
     */
    private val ruleAdapter: JsonAdapter<PubValraRenSectionFormRuleResponse?> =
        moshi.adapter(
            PubValraRenSectionFormRuleResponse::class.java,
            emptySet(),
            "rules"
        )

    /**
     * Types.newParameterizedType builds List<PubValraRenSectionFormOptionResponse>, so Moshi
     * returns an adapter that reads a JSON array and decodes each element as an option.
     */
    private val optionListAdapter: JsonAdapter<List<PubValraRenSectionFormOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PubValraRenSectionFormOptionResponse::class.java
            ),
            emptySet(),
            "options"
        )

    /**
     * "color" is one nested PubValraRenSectionColorResponse object, handled by the adapter Moshi
     * finds for that class.
     */
    private val colorAdapter: JsonAdapter<PubValraRenSectionColorResponse?> =
        moshi.adapter(
            PubValraRenSectionColorResponse::class.java,
            emptySet(),
            "color"
        )

    /**
     * Produces "GeneratedJsonAdapter(PubValraRenSectionFormResponse)"; the capacity is only an
     * initial buffer size.
     */
    override fun toString(): String =
        buildString(capacity = 60) {
            append("GeneratedJsonAdapter(").append("PubValraRenSectionFormResponse")
                .append(')')
        }
}
