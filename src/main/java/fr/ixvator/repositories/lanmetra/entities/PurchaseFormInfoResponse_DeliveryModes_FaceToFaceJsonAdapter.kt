/*
 * Converts a FaceToFace delivery mode to and from a JSON object with two required string keys,
 * city and zipcode. A single string adapter from the Moshi instance serves both keys while reading
 * and writing. Each key fails immediately if given as null and fails after the object closes if
 * absent. Unknown keys are skipped.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [PurchaseFormInfoResponse.DeliveryModes.FaceToFace].
 */
internal class PurchaseFormInfoResponse_DeliveryModes_FaceToFaceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.FaceToFace>() {

    /**
     * city maps to index 0 and zipcode to index 1; other keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "zipcode")

    /**
     * Looked up once and reused for both city and zipcode, since both have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "city",
    )

    public override fun toString(): String =
        buildString(71) {
            append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.FaceToFace").append(')')
        }

    public override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.DeliveryModes.FaceToFace {
        var city: String? = null
        var zipcode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
                // A zipcode given as JSON null throws here with the reader path; a duplicate key
                // overwrites the earlier value.
                1 -> zipcode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "zipcode",
                    "zipcode",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has to be skipped first, because selectName leaves it in
                    // place when it returns -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // city is checked before zipcode, so when both are missing the error reports city.
        return PurchaseFormInfoResponse.DeliveryModes.FaceToFace(
            city = city ?: throw missingProperty("city", "city", reader),
            zipcode = zipcode ?: throw missingProperty("zipcode", "zipcode", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.DeliveryModes.FaceToFace?) {
        // A null value throws; wrap with nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.endObject()
    }
}
