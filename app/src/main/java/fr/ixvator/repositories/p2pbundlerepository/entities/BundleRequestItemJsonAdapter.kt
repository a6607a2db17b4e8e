/*
 * Reads and writes a BundleRequestItem as a JSON object holding an id string and a type, using
 * Moshi's String adapter and whatever adapter Moshi supplies for BundleItemType.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BundleRequestItemJsonAdapter(moshi: Moshi) : JsonAdapter<BundleRequestItem>() {
    /**
     * Index 0 is id and index 1 is type; the branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val bundleItemTypeAdapter: JsonAdapter<BundleItemType> =
            moshi.adapter(BundleItemType::class.java, emptySet(), "type")

    /**
     * Capacity 39 matches the label's length: 21 prefix characters, 17 for the class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BundleRequestItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): BundleRequestItem {
        var id: String? = null
        var type: BundleItemType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> type = bundleItemTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field is checked. A missing key leaves its local null, and unknown keys are
        // skipped rather than rejected, so {} gives an item with null id and type.
        return BundleRequestItem(
            id = id,
            type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value: BundleRequestItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        bundleItemTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
