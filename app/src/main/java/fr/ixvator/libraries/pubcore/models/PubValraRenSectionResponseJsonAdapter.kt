/*
 * Converts a section between JSON and PubValraRenSectionResponse with Moshi, covering twenty-two
 * named fields. Reading matches each incoming name against a prebuilt options table by index and
 * hands the value to a delegate adapter that Moshi supplies at construction. The object is built
 * only after the whole JSON object has been consumed, and unknown names are skipped. Writing emits
 * every name in a fixed order, whatever the value. Sections nest, because textButtonContent and
 * actions are lists of this same type, so both directions recurse through Moshi's adapter for this
 * class.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Json adapter of [PubValraRenSectionResponse].
 *
 * [PubValraRenSectionResponse.carousel] is read from and written to the "slides" name.
 */
public class PubValraRenSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubValraRenSectionResponse>() {

    /**
     * selectName returns the position of a name in this table, so the numbered when branches in
     * fromJson depend on this exact order, and inserting a name here shifts every later index.
     * Several JSON names differ from the property names: "image" fills imageUrl, "imageTablet"
     * fills wideImageUrl, "url" fills actionUrl, "logo" fills logoUrl, "placeholder" fills
     * placeholderImageUrl and "actions" fills buttonsCTA.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "text",
        "urlText",
        "image",
        "imageTablet",
        "isRoundedLogo",
        "url",
        "logo",
        "placeholder",
        "placementName",
        "color",
        "notificationText",
        "identifier",
        "formulaire",
        "slides",
        "formId",
        "locationsContentFilePath",
        "title",
        "secondaryText",
        "textButtonContent",
        "actions",
        "position",
    )

    /**
     * Every text field shares this one String adapter, and "type" only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type",
    )

    /**
     * javaObjectType gives the boxed Boolean class, so the adapter's type can hold a JSON null
     * rather than forcing a primitive true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRoundedLogo",
    )

    private val nullablePubValraRenSectionColorResponseAdapter: JsonAdapter<PubValraRenSectionColorResponse?> =
        moshi.adapter(
            PubValraRenSectionColorResponse::class.java,
            emptySet(),
            "color",
        )

    /**
     * The List type is built with Types.newParameterizedType because a plain class literal cannot
     * carry the element type, and without the element type Moshi could not pick the element
     * adapter.
     */
    private val nullableListOfPubValraRenSectionFormResponseAdapter: JsonAdapter<List<PubValraRenSectionFormResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PubValraRenSectionFormResponse::class.java,
            ),
            emptySet(),
            "formulaire",
        )

    /**
     * Fills carousel from the JSON "slides" array; the "carousel" argument is only a label and
     * plays no part in name matching.
     */
    private val nullableListOfPubValraRenSectionItemResponseAdapter: JsonAdapter<List<PubValraRenSectionItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PubValraRenSectionItemResponse::class.java,
            ),
            emptySet(),
            "carousel",
        )

    /**
     * Text button content and the "actions" buttons are sections themselves.
     */
    private val nullableListOfPubValraRenSectionResponseAdapter: JsonAdapter<List<PubValraRenSectionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PubValraRenSectionResponse::class.java,
            ),
            emptySet(),
            "textButtonContent",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PubValraRenSectionResponse)"

    /**
     * Every local starts as null and is only overwritten when its name appears. As a result, a
     * missing key and an explicit null give the same result, and a name that appears twice keeps
     * its later value. A failure in any delegate adapter propagates out before any object is
     * built.
     */
    override fun fromJson(reader: JsonReader): PubValraRenSectionResponse {
        var type: String? = null
        var text: String? = null
        var urlText: String? = null
        var imageUrl: String? = null
        var wideImageUrl: String? = null
        var isRoundedLogo: Boolean? = null
        var actionUrl: String? = null
        var logoUrl: String? = null
        var placeholderImageUrl: String? = null
        var placementName: String? = null
        var color: PubValraRenSectionColorResponse? = null
        var notificationText: String? = null
        var identifier: String? = null
        var formulaire: List<PubValraRenSectionFormResponse>? = null
        var carousel: List<PubValraRenSectionItemResponse>? = null
        var formId: String? = null
        var locationsContentFilePath: String? = null
        var title: String? = null
        var secondaryText: String? = null
        var textButtonContent: List<PubValraRenSectionResponse>? = null
        var buttonsCTA: List<PubValraRenSectionResponse>? = null
        var position: String? = null

        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is an index into options, or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> urlText = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> wideImageUrl = nullableStringAdapter.fromJson(reader)
                5 -> isRoundedLogo = nullableBooleanAdapter.fromJson(reader)
                6 -> actionUrl = nullableStringAdapter.fromJson(reader)
                7 -> logoUrl = nullableStringAdapter.fromJson(reader)
                8 -> placeholderImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> placementName = nullableStringAdapter.fromJson(reader)
                10 -> color = nullablePubValraRenSectionColorResponseAdapter.fromJson(reader)
                11 -> notificationText = nullableStringAdapter.fromJson(reader)
                12 -> identifier = nullableStringAdapter.fromJson(reader)
                13 -> formulaire = nullableListOfPubValraRenSectionFormResponseAdapter.fromJson(reader)
                14 -> carousel = nullableListOfPubValraRenSectionItemResponseAdapter.fromJson(reader)
                15 -> formId = nullableStringAdapter.fromJson(reader)
                16 -> locationsContentFilePath = nullableStringAdapter.fromJson(reader)
                17 -> title = nullableStringAdapter.fromJson(reader)
                18 -> secondaryText = nullableStringAdapter.fromJson(reader)
                19 -> textButtonContent = nullableListOfPubValraRenSectionResponseAdapter.fromJson(reader)
                20 -> buttonsCTA = nullableListOfPubValraRenSectionResponseAdapter.fromJson(reader)
                21 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // an unknown field does not leave the reader out of step with the following
                    // names.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which matters when
        // this adapter is called for each element of an enclosing list.
        reader.endObject()

        // Absent fields reach the constructor as null, so the constructor must accept null for
        // every property.
        return PubValraRenSectionResponse(
            type = type,
            text = text,
            urlText = urlText,
            imageUrl = imageUrl,
            wideImageUrl = wideImageUrl,
            isRoundedLogo = isRoundedLogo,
            actionUrl = actionUrl,
            logoUrl = logoUrl,
            placeholderImageUrl = placeholderImageUrl,
            placementName = placementName,
            color = color,
            notificationText = notificationText,
            identifier = identifier,
            formulaire = formulaire,
            carousel = carousel,
            formId = formId,
            locationsContentFilePath = locationsContentFilePath,
            title = title,
            secondaryText = secondaryText,
            textButtonContent = textButtonContent,
            buttonsCTA = buttonsCTA,
            position = position,
        )
    }

    /**
     * Names are written in the same order as the options table, and every name is written even
     * when its value is null. A value written here therefore reads back through fromJson into the
     * same properties.
     */
    override fun toJson(writer: JsonWriter, value_: PubValraRenSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("urlText")
        nullableStringAdapter.toJson(writer, value_.urlText)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageTablet")
        nullableStringAdapter.toJson(writer, value_.wideImageUrl)
        writer.name("isRoundedLogo")
        nullableBooleanAdapter.toJson(writer, value_.isRoundedLogo)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholderImageUrl)
        writer.name("placementName")
        nullableStringAdapter.toJson(writer, value_.placementName)
        writer.name("color")
        nullablePubValraRenSectionColorResponseAdapter.toJson(writer, value_.color)
        writer.name("notificationText")
        nullableStringAdapter.toJson(writer, value_.notificationText)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("formulaire")
        nullableListOfPubValraRenSectionFormResponseAdapter.toJson(writer, value_.formulaire)
        writer.name("slides")
        nullableListOfPubValraRenSectionItemResponseAdapter.toJson(writer, value_.carousel)
        writer.name("formId")
        nullableStringAdapter.toJson(writer, value_.formId)
        writer.name("locationsContentFilePath")
        nullableStringAdapter.toJson(writer, value_.locationsContentFilePath)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("secondaryText")
        nullableStringAdapter.toJson(writer, value_.secondaryText)
        writer.name("textButtonContent")
        nullableListOfPubValraRenSectionResponseAdapter.toJson(writer, value_.textButtonContent)
        writer.name("actions")
        // buttonsCTA shares the adapter used for textButtonContent, and each element is itself
        // written as a full section.
        nullableListOfPubValraRenSectionResponseAdapter.toJson(writer, value_.buttonsCTA)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
