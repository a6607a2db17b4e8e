/*
 * Reads and writes PubValraRenSectionItemResponse, whose only content is the "medias" array stored
 * as items. fromJson collects that array through listAdapter and ignores every other key, and
 * toJson writes the array back under the same "medias" key.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PubValraRenSectionItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubValraRenSectionItemResponse>() {

    override fun fromJson(reader: JsonReader): PubValraRenSectionItemResponse {
        var items: List<PubValraRenSectionCarouselMediaResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "medias" key replaces the earlier list instead of merging with it,
                // and a missing one leaves items null.
                0 -> items = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped whole, value included, so {"medias":[],"title":"x"}
                    // yields an empty items list.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PubValraRenSectionItemResponse(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: PubValraRenSectionItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("medias")
        listAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("medias")

    /**
     * The element type is PubValraRenSectionCarouselMediaResponse, so each array entry is decoded
     * by that type's adapter.
     */
    private val listAdapter: JsonAdapter<List<PubValraRenSectionCarouselMediaResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PubValraRenSectionCarouselMediaResponse::class.java
            ),
            emptySet(),
            "items"
        )

    override fun toString(): String =
        buildString(capacity = 60) {
            append("GeneratedJsonAdapter(").append(
                "PubValraRenSectionItemResponse"
            ).append(')')
        }
}
