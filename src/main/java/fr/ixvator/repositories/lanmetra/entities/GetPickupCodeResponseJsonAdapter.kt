/*
 * Reads and writes the single-field object that carries a pickup code, and maps the JSON key
 * "pickup_code" to the pickupCode property. fromJson requires the key to be present with a
 * non-null string, and toJson writes it back under the same key.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPickupCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPickupCodeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pickup_code")

    /**
     * The lookup passes the property name pickupCode, while the error calls below pass both
     * pickupCode and pickup_code, so their messages can name the property and its JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "pickupCode"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetPickupCodeResponse").append(')')
    }

    /**
     * Example: {"pickup_code":"A1"} gives pickupCode "A1"; {"pickup_code":null} throws
     * unexpectedNull inside the loop; {} throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): GetPickupCodeResponse {
        var pickupCode_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pickupCode_ = stringAdapter.fromJson(reader)
                    if (pickupCode_ == null) {
                        throw Util.unexpectedNull(
                            "pickupCode", "pickup_code",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPickupCodeResponse(pickupCode = pickupCode_ ?: throw
        Util.missingProperty("pickupCode", "pickup_code", reader)
        )
    }

    /**
     * Writes a one-key object under pickup_code, the same key that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: GetPickupCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickup_code")
        stringAdapter.toJson(writer, value_.pickupCode)
        writer.endObject()
    }
}
