/*
 * Reads and writes PaymentResponse as a JSON object whose single required member,
 * seller_payout_amount, maps to the Kotlin property sellerPayoutAmount as a long. fromJson accepts
 * members in any order and skips unknown ones. It fails if the amount is null or absent. toJson
 * always emits exactly that one member.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResponse>() {
    /**
     * Only one key is known, so selectName yields 0 for seller_payout_amount and -1 for every
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seller_payout_amount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sellerPayoutAmount")

    override fun fromJson(reader: JsonReader): PaymentResponse {
        var sellerPayoutAmount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, each read overwrites the previous one, so
                    // {"seller_payout_amount":5,"seller_payout_amount":7} gives 7.
                    sellerPayoutAmount = longAdapter.fromJson(reader)
                    if (sellerPayoutAmount == null) {
                        throw Util.unexpectedNull("sellerPayoutAmount", "seller_payout_amount", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after endObject has consumed the whole object. Both
        // error helpers receive the Kotlin name and the JSON name, so the message shows how
        // sellerPayoutAmount maps to seller_payout_amount.
        return PaymentResponse(
            sellerPayoutAmount = sellerPayoutAmount ?: throw Util.missingProperty("sellerPayoutAmount",
                "seller_payout_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seller_payout_amount")
        longAdapter.toJson(writer, value_.sellerPayoutAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentResponse)"
}
