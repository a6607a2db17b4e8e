/*
 * Converts between a JSON object holding one required "pseudo" string and a Buyer, using Moshi's
 * name-matching read loop and writing the same single key back. The options table and the string
 * adapter are built once per adapter instance and reused on every read and write.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.OrdersResponse.Order.Buyer

class OrdersResponse_Order_BuyerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Buyer>() {

    /**
     * selectName returns index 0 for "pseudo" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pseudo",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pseudo",
    )

    override fun toString(): String = "GeneratedJsonAdapter(OrdersResponse.Order.Buyer)"

    override fun fromJson(reader: JsonReader): Buyer {
        var pseudo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pseudo = stringAdapter.fromJson(reader)
                    // This rejects an explicit JSON null at once, while an absent key is caught
                    // only after the whole object has been read.
                    if (pseudo == null) {
                        throw Util.unexpectedNull("pseudo", "pseudo", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays on
                    // the next name, e.g. {"pseudo":"x","age":3} still yields Buyer("x").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (pseudo == null) {
            throw Util.missingProperty("pseudo", "pseudo", reader)
        }
        return Buyer(
            pseudo = pseudo,
        )
    }

    override fun toJson(writer: JsonWriter, value: Buyer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pseudo")
        stringAdapter.toJson(writer, value.pseudo)
        writer.endObject()
    }
}
