/*
 * Turns a JSON object into a BundleItem and back with Moshi. fromJson matches each key against the
 * options table, reads its value with the adapter for that type into a local, and builds the
 * BundleItem once the object closes. toJson writes all nine keys through the same adapters, which
 * come from the Moshi instance passed in.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fr.ixvator.core.Price

internal class BundleItemJsonAdapter(moshi: Moshi) : JsonAdapter<BundleItem>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting names means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "price",
            "thumb_url", "is_shippable", "is_bundleable", "category_id", "quantity")

    /**
     * One String adapter serves id, title, thumb_url and category_id; the "id" tag only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val bundleItemTypeAdapter: JsonAdapter<BundleItemType> =
            moshi.adapter(BundleItemType::class.java, emptySet(), "type")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
            "price")

    /**
     * A boxed Boolean, so a value can be null; is_shippable and is_bundleable share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isShippable")

    /**
     * A boxed Int for the same reason, used only for quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "quantity")

    /**
     * Capacity 32 is the exact length of the result: 21 characters of prefix, 10 for BundleItem
     * and one closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BundleItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): BundleItem {
        var id: String? = null
        var type: BundleItemType? = null
        var title: String? = null
        var price: Price? = null
        var thumbUrl: String? = null
        var isShippable: Boolean? = null
        var isBundleable: Boolean? = null
        var categoryId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key price maps to 3, and any key not in the table maps to -1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> type = bundleItemTypeAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> price = priceAdapter.fromJson(reader)
                4 -> thumbUrl = stringAdapter.fromJson(reader)
                5 -> isShippable = booleanAdapter.fromJson(reader)
                6 -> isBundleable = booleanAdapter.fromJson(reader)
                7 -> categoryId = stringAdapter.fromJson(reader)
                8 -> quantity = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key; a
                    // nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required. An absent key leaves its local null, so {} yields a BundleItem
        // with all nine fields null, and a repeated key keeps its last value.
        return BundleItem(
            id = id,
            type = type,
            title = title,
            price = price,
            thumbUrl = thumbUrl,
            isShippable = isShippable,
            isBundleable = isBundleable,
            categoryId = categoryId,
            quantity = quantity
        )
    }

    public override fun toJson(writer: JsonWriter, value: BundleItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        bundleItemTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("thumb_url")
        stringAdapter.toJson(writer, value.thumbUrl)
        writer.name("is_shippable")
        booleanAdapter.toJson(writer, value.isShippable)
        writer.name("is_bundleable")
        booleanAdapter.toJson(writer, value.isBundleable)
        writer.name("category_id")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
