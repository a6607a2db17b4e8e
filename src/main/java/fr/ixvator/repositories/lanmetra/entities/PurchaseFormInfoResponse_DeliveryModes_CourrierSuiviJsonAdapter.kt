/*
 * Converts a CourrierSuivi delivery mode to and from a JSON object holding one required prices
 * entry. Prices is delegated to an adapter obtained from the injected Moshi instance, so its own
 * format is defined by that adapter. An explicit null and a missing key are reported as separate
 * errors, and a null value cannot be written.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi].
 */
internal class PurchaseFormInfoResponse_DeliveryModes_CourrierSuiviJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi>() {

    /**
     * Index 0 stands for prices; every other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prices")

    private val pricesAdapter: JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.Prices> = moshi.adapter(
        PurchaseFormInfoResponse.DeliveryModes.Prices::class.java,
        emptySet<Annotation>(),
        "prices",
    )

    /**
     * Capacity 74 equals 21 prefix characters, 52 for the type name and 1 for the parenthesis, so
     * the builder never grows.
     */
    public override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi")
                .append(')')
        }

    public override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi {
        var prices: PurchaseFormInfoResponse.DeliveryModes.Prices? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null here throws at once with the reader's path; a second prices key
                // overwrites the first.
                0 -> prices = pricesAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "prices",
                    "prices",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a prices key that never appeared is reported as missing
        // rather than as null.
        return PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi(
            prices = prices ?: throw missingProperty(
                "prices",
                "prices",
                reader,
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi?) {
        // Null input is refused outright; callers needing nullable output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
