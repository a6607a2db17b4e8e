/*
 * Turns an order JSON object into an Order and back, renaming "created_at" to createdAt and
 * "price" to priceInCents. Each of the six keys is read by a type-specific adapter obtained from
 * Moshi once, at construction. Nested objects such as buyer and step go through their own
 * adapters, so their required-field rules apply inside this read. All six properties are required
 * and non-null: a JSON null fails as soon as it is read, and an absent key fails after the object
 * is closed. toJson writes the keys in the same order as the options table.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.OrdersResponse.Order
import fr.ixvator.repositories.orders.entities.OrdersResponse.Order.Buyer
import java.time.ZonedDateTime

class OrdersResponse_OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Order>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "created_at", "price", "item", "buyer", "step",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "createdAt",
    )
    /**
     * For example, "price": 1999 becomes priceInCents = 1999.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "priceInCents",
    )
    private val itemResponseAdapter: JsonAdapter<ItemResponse> = moshi.adapter(
        ItemResponse::class.java, emptySet(), "item",
    )
    private val buyerAdapter: JsonAdapter<Buyer> = moshi.adapter(
        Buyer::class.java, emptySet(), "buyer",
    )
    private val stepResponseAdapter: JsonAdapter<StepResponse> = moshi.adapter(
        StepResponse::class.java, emptySet(), "step",
    )

    override fun toString(): String = "GeneratedJsonAdapter(OrdersResponse.Order)"

    /**
     * Each local starts null and also serves as a "seen" flag; a key repeated in the input simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Order {
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        var priceInCents: Long? = null
        var item: ItemResponse? = null
        var buyer: Buyer? = null
        var step: StepResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) throw Util.unexpectedNull(
                        "createdAt", "created_at", reader
                    )
                }
                2 -> {
                    priceInCents = longAdapter.fromJson(reader)
                    if (priceInCents == null) throw Util.unexpectedNull(
                        "priceInCents", "price", reader
                    )
                }
                3 -> {
                    item = itemResponseAdapter.fromJson(reader)
                    if (item == null) throw Util.unexpectedNull(
                        "item", "item", reader
                    )
                }
                4 -> {
                    buyer = buyerAdapter.fromJson(reader)
                    if (buyer == null) throw Util.unexpectedNull(
                        "buyer", "buyer", reader
                    )
                }
                5 -> {
                    step = stepResponseAdapter.fromJson(reader)
                    if (step == null) throw Util.unexpectedNull(
                        "step", "step", reader
                    )
                }
                -1 -> {
                    // Keys not in the options table, such as an extra "status", are skipped along
                    // with their values so that parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in this fixed order, so when several keys are absent the error names
        // the first one here. For example, missing both "price" and "buyer" reports priceInCents.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (createdAt == null) throw Util.missingProperty("createdAt", "created_at", reader)
        if (priceInCents == null) throw Util.missingProperty("priceInCents", "price", reader)
        if (item == null) throw Util.missingProperty("item", "item", reader)
        if (buyer == null) throw Util.missingProperty("buyer", "buyer", reader)
        if (step == null) throw Util.missingProperty("step", "step", reader)
        return Order(
            id = id,
            createdAt = createdAt,
            priceInCents = priceInCents,
            item = item,
            buyer = buyer,
            step = step,
        )
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        // Only non-null orders can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)

        writer.name("price")
        longAdapter.toJson(writer, value.priceInCents)

        writer.name("item")
        itemResponseAdapter.toJson(writer, value.item)

        writer.name("buyer")
        buyerAdapter.toJson(writer, value.buyer)

        writer.name("step")
        stepResponseAdapter.toJson(writer, value.step)
        writer.endObject()
    }
}
