/*
 * Maps the page information object, with its two required nested objects "payment" and "item",
 * onto OblaRexPageInformationResponse. Each nested value goes to the adapter Moshi resolves for
 * its type, so its inner fields are read and checked there, not here. fromJson collects both
 * values while it loops over the keys, then builds the result after endObject. toJson writes
 * payment first and item second.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OblaRexPageInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OblaRexPageInformationResponse>() {

    /**
     * In the result of selectName, index 0 is payment and index 1 is item; reordering this table
     * without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "item")

    private val paymentResponseAdapter: JsonAdapter<PaymentResponse> = moshi.adapter(
        PaymentResponse::class.java, emptySet(),
        "payment"
    )

    /**
     * Resolved through Moshi rather than built here, so whatever adapter Moshi holds for the
     * nested ItemResponse type is the one used.
     */
    private val itemResponseAdapter: JsonAdapter<OblaRexPageInformationResponse.ItemResponse>
        = moshi.adapter(
        OblaRexPageInformationResponse.ItemResponse::class.java,
        emptySet(), "item"
    )

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("OblaRexPageInformationResponse").append(')')
    }

    /**
     * Both fields are required. A JSON null throws unexpectedNull as soon as it is read, and a
     * missing key throws missingProperty only after the whole object has been read. If the same
     * key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): OblaRexPageInformationResponse {
        var payment_: PaymentResponse? = null
        var item_: OblaRexPageInformationResponse.ItemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payment_ = paymentResponseAdapter.fromJson(reader)
                    if (payment_ == null) {
                        throw Util.unexpectedNull(
                            "payment", "payment",
                            reader
                        )
                    }
                }
                1 -> {
                    item_ = itemResponseAdapter.fromJson(reader)
                    if (item_ == null) {
                        throw Util.unexpectedNull(
                            "item", "item",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Keys that do not match (index -1) are dropped along with their values, so
                    // extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OblaRexPageInformationResponse(
            payment = payment_ ?: throw Util.missingProperty(
            "payment", "payment", reader
        ),
            item = item_ ?: throw Util.missingProperty("item", "item",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OblaRexPageInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        paymentResponseAdapter.toJson(writer, value_.payment)
        writer.name("item")
        itemResponseAdapter.toJson(writer, value_.item)
        writer.endObject()
    }
}
