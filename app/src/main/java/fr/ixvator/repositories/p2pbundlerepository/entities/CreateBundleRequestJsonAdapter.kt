/*
 * Converts a bundle-creation request, holding a list of items plus buyer and seller ids, between
 * JSON and CreateBundleRequest with Moshi. fromJson reads items, buyer_id and seller_id in any
 * order, then checks that all three were present. toJson emits them in that same fixed order. The
 * list goes through a parameterized List adapter, which hands each element to whatever adapter
 * Moshi resolves for BundleRequestItem. Both id strings share one String adapter.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateBundleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBundleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "buyer_id",
        "seller_id")

    /**
     * newParameterizedType builds the type List<BundleRequestItem>, so Moshi returns a list
     * adapter rather than one for a raw list.
     */
    private val listOfBundleRequestItemAdapter: JsonAdapter<List<BundleRequestItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, BundleRequestItem::class.java),
        emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "buyerId")

    /**
     * 41 = 21 prefix characters + 19 for "CreateBundleRequest" + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CreateBundleRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateBundleRequest {
        var items: List<BundleRequestItem>? = null
        var buyerId: String? = null
        var sellerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps the keys to 0, 1 and 2 by their order in options. Unknown keys come
            // back as -1 and are skipped with their values.
            when (reader.selectName(this.options)) {
                // An empty JSON array is accepted as an empty list, and only an explicit null for
                // "items" is rejected.
                0 -> items = this.listOfBundleRequestItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)
                1 -> buyerId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("buyerId", "buyer_id", reader)
                2 -> sellerId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sellerId", "seller_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, checked in the order items, buyer_id, seller_id, so only
        // the first absent one is reported.
        return CreateBundleRequest(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            buyerId = buyerId ?: throw Util.missingProperty("buyerId", "buyer_id", reader),
            sellerId = sellerId ?: throw Util.missingProperty("sellerId", "seller_id", reader)
        )
    }

    /**
     * The output always holds all three keys, because every property is non-null.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateBundleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.listOfBundleRequestItemAdapter.toJson(writer, value_.items)
        writer.name("buyer_id")
        this.stringAdapter.toJson(writer, value_.buyerId)
        writer.name("seller_id")
        this.stringAdapter.toJson(writer, value_.sellerId)
        writer.endObject()
    }
}
