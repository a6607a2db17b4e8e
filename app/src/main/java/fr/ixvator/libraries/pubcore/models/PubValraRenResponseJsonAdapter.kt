/*
 * Reads and writes PubValraRenResponse as JSON with Moshi. fromJson walks the object's keys once
 * and dispatches each one by its index in options to a string, boolean, nested color or
 * section-list adapter, all obtained from the Moshi instance at construction. It builds the
 * response only after endObject. toJson writes all nine keys in options order under their JSON
 * names rather than the property names, so written output parses back into the same fields.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PubValraRenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubValraRenResponse>() {
    /**
     * JSON keys differ from property names: campaignId fills sponsoredCampaignId,
     * videoTeaserCTATitle fills teaserVideoButtonTitle, content fills sections, actions fills
     * stickyButtons.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "campaignId",
            "mainButtonTitle", "color", "mainButtonUrl", "videoTeaserCTATitle", "shouldAutoDismiss",
            "content", "actions")

    /**
     * One nullable string adapter serves all five string fields; "version" only labels it in Moshi
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * The nested color object goes to whatever adapter Moshi resolves for
     * PubValraRenColorResponse, and a JSON null yields a null color.
     */
    private val nullablePubValraRenColorResponseAdapter: JsonAdapter<PubValraRenColorResponse?> =
            moshi.adapter(PubValraRenColorResponse::class.java, emptySet(), "color")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null or a missing shouldAutoDismiss
     * stays null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldAutoDismiss")

    /**
     * Built from a parameterized List type so each element object is decoded as a section; content
     * and actions both go through this single adapter.
     */
    private val nullableListOfPubValraRenSectionResponseAdapter:
            JsonAdapter<kotlin.collections.List<PubValraRenSectionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PubValraRenSectionResponse::class.java), emptySet(), "sections")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PubValraRenResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PubValraRenResponse {
        // Every local starts null, so any key the JSON omits ends up null in the result, and a
        // repeated key keeps its last value.
        var version: String? = null
        var sponsoredCampaignId: String? = null
        var mainButtonTitle: String? = null
        var color: PubValraRenColorResponse? = null
        var mainButtonUrl: String? = null
        var teaserVideoButtonTitle: String? = null
        var shouldAutoDismiss: Boolean? = null
        var sections: kotlin.collections.List<PubValraRenSectionResponse>? = null
        var stickyButtons: kotlin.collections.List<PubValraRenSectionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option indices 0 to 8 follow the order of names in options; reordering either breaks
            // the mapping.
            when (reader.selectName(options)) {
                0 -> version = nullableStringAdapter.fromJson(reader)
                1 -> sponsoredCampaignId = nullableStringAdapter.fromJson(reader)
                2 -> mainButtonTitle = nullableStringAdapter.fromJson(reader)
                3 -> color = nullablePubValraRenColorResponseAdapter.fromJson(reader)
                4 -> mainButtonUrl = nullableStringAdapter.fromJson(reader)
                5 -> teaserVideoButtonTitle = nullableStringAdapter.fromJson(reader)
                6 -> shouldAutoDismiss = nullableBooleanAdapter.fromJson(reader)
                // content and actions both yield lists of the same section type; only the key
                // decides which property they fill.
                7 -> sections = nullableListOfPubValraRenSectionResponseAdapter.fromJson(reader)
                8 -> stickyButtons = nullableListOfPubValraRenSectionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the response is built, which leaves the reader
        // positioned after it for any enclosing adapter.
        reader.endObject()
        return PubValraRenResponse(
            version = version,
            sponsoredCampaignId = sponsoredCampaignId,
            mainButtonTitle = mainButtonTitle,
            color = color,
            mainButtonUrl = mainButtonUrl,
            teaserVideoButtonTitle = teaserVideoButtonTitle,
            shouldAutoDismiss = shouldAutoDismiss,
            sections = sections,
            stickyButtons = stickyButtons,
        )
    }

    /**
     * A null argument throws; only a nullSafe wrapper lets a null response through.
     */
    public override fun toJson(writer: JsonWriter, value_: PubValraRenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.sponsoredCampaignId)
        writer.name("mainButtonTitle")
        nullableStringAdapter.toJson(writer, value_.mainButtonTitle)
        writer.name("color")
        nullablePubValraRenColorResponseAdapter.toJson(writer, value_.color)
        writer.name("mainButtonUrl")
        nullableStringAdapter.toJson(writer, value_.mainButtonUrl)
        writer.name("videoTeaserCTATitle")
        nullableStringAdapter.toJson(writer, value_.teaserVideoButtonTitle)
        writer.name("shouldAutoDismiss")
        // The boxed Boolean is written as true, false or null.
        nullableBooleanAdapter.toJson(writer, value_.shouldAutoDismiss)
        writer.name("content")
        nullableListOfPubValraRenSectionResponseAdapter.toJson(writer, value_.sections)
        writer.name("actions")
        nullableListOfPubValraRenSectionResponseAdapter.toJson(writer, value_.stickyButtons)
        writer.endObject()
    }
}
