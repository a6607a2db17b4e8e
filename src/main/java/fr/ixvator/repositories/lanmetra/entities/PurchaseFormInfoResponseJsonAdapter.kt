/*
 * Reads and writes PurchaseFormInfoResponse as a JSON object with three required members: an
 * integer id, a nested item and a nested delivery_modes object. The nested values are handled by
 * adapters taken from the Moshi instance once, at construction, so parsing of item and delivery
 * modes is delegated rather than done here. fromJson throws on a null value as soon as it is read,
 * but on a missing member only after the object closes. toJson writes id, item and delivery_modes
 * in that order.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.Item

class PurchaseFormInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseFormInfoResponse>() {
    /**
     * Index 2 maps the snake_case key delivery_modes onto the deliveryModes property. The when
     * branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "delivery_modes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val itemAdapter: JsonAdapter<Item> = moshi.adapter(Item::class.java, emptySet(), "item")

    private val deliveryModesAdapter: JsonAdapter<DeliveryModes> = moshi.adapter(
        DeliveryModes::class.java,
        emptySet(),
        "deliveryModes")

    override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse {
        var id: Int? = null
        var item: Item? = null
        var deliveryModes: DeliveryModes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                // An explicit null for any of the three keys throws immediately, naming both the
                // property and the JSON key, for example deliveryModes and delivery_modes.
                2 -> deliveryModes = deliveryModesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryModes", "delivery_modes", reader)
                else -> {
                    reader.skipName()
                    // Unknown keys are skipped as a name and then a value, because selectName
                    // leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseFormInfoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            item = item ?: throw Util.missingProperty("item", "item", reader),
            deliveryModes = deliveryModes ?: throw Util.missingProperty("deliveryModes", "delivery_modes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.name("delivery_modes")
        deliveryModesAdapter.toJson(writer, value_.deliveryModes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseFormInfoResponse)"
}
