/*
 * Converts a CustomShipping delivery mode to and from a JSON object whose one known key is prices.
 * The Prices part goes through an adapter fetched from the Moshi instance passed in, while this
 * adapter only checks presence and non-null. Unknown keys are skipped while reading, and output
 * always contains exactly the prices key.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [PurchaseFormInfoResponse.DeliveryModes.CustomShipping].
 */
internal class PurchaseFormInfoResponse_DeliveryModes_CustomShippingJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.CustomShipping>() {

    /**
     * Key table for selectName: prices is index 0, and anything else returns -1 and is skipped
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prices")

    private val pricesAdapter: JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.Prices> = moshi.adapter(
        PurchaseFormInfoResponse.DeliveryModes.Prices::class.java,
        emptySet<Annotation>(),
        "prices",
    )

    /**
     * Capacity 75 matches the result length: 21 for the prefix, 53 for the type name, 1 for the
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(")
                .append("PurchaseFormInfoResponse.DeliveryModes.CustomShipping")
                .append(')')
        }

    public override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.DeliveryModes.CustomShipping {
        var prices: PurchaseFormInfoResponse.DeliveryModes.Prices? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Throws as soon as prices is an explicit JSON null, before the rest of the object
                // is read.
                0 -> prices = pricesAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "prices",
                    "prices",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName does not consume an unmatched
                    // name, then the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known once the object is closed, so this check follows endObject; a
        // missing prices key throws here.
        return PurchaseFormInfoResponse.DeliveryModes.CustomShipping(
            prices = prices ?: throw missingProperty(
                "prices",
                "prices",
                reader,
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.DeliveryModes.CustomShipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
