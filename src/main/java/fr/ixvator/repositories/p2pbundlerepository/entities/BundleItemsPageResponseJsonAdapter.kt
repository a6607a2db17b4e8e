/*
 * Reads and writes one page of bundle items: a required list of BundleItem and a required
 * next_page_hash string. Each element goes through the BundleItem adapter that Moshi supplies.
 * Both properties are checked for null when read and for presence once the object closes.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BundleItemsPageResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BundleItemsPageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "next_page_hash")

    /**
     * Built for List<BundleItem>, so each element is decoded by the adapter Moshi supplies for
     * BundleItem.
     */
    private val itemsAdapter: JsonAdapter<List<BundleItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, BundleItem::class.java), emptySet(),
            "items")

    private val nextPageHashAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "nextPageHash")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BundleItemsPageResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): BundleItemsPageResponse {
        var items: List<BundleItem>? = null
        var nextPageHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                }
                1 -> {
                    // A JSON null hash fails here, so a page parses only if the server sends a
                    // string for next_page_hash.
                    nextPageHash = nextPageHashAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nextPageHash", "next_page_hash", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only after the whole object is read: {"items":[]} is consumed in
        // full and then rejected with missingProperty for nextPageHash.
        return BundleItemsPageResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            nextPageHash = nextPageHash ?: throw Util.missingProperty("nextPageHash",
                    "next_page_hash", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BundleItemsPageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, items first.
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("next_page_hash")
        nextPageHashAdapter.toJson(writer, value.nextPageHash)
        writer.endObject()
    }
}
