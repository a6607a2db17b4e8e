/*
 * Converts a Colissimo delivery mode to and from a JSON object whose single known key is prices.
 * The nested Prices value is read and written by an adapter taken from the Moshi instance given to
 * the constructor. Reading fails with a JSON data exception when prices is null or absent, and
 * writing rejects a null Colissimo.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [PurchaseFormInfoResponse.DeliveryModes.Colissimo].
 */
internal class PurchaseFormInfoResponse_DeliveryModes_ColissimoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.Colissimo>() {

    /**
     * Built once so selectName can match keys quickly; prices maps to index 0 and any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prices")

    private val pricesAdapter: JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.Prices> = moshi.adapter(
        PurchaseFormInfoResponse.DeliveryModes.Prices::class.java,
        emptySet<Annotation>(),
        "prices",
    )

    /**
     * Capacity 70 is the exact length of the result: 21 characters of prefix, 48 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(70) {
            append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.Colissimo").append(')')
        }

    public override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.DeliveryModes.Colissimo {
        var prices: PurchaseFormInfoResponse.DeliveryModes.Prices? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prices = pricesAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "prices",
                    "prices",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 selectName leaves the name unconsumed, so the name must be skipped
                    // before its value or the reader would stay on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence check runs only after the whole object has been read, so key position does
        // not matter; a repeated prices key keeps the last value read.
        return PurchaseFormInfoResponse.DeliveryModes.Colissimo(
            prices = prices ?: throw missingProperty(
                "prices",
                "prices",
                reader,
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.DeliveryModes.Colissimo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
