/*
 * Reads and writes ParcelResponse as a JSON object with the keys sent_at and tracking_url.
 * fromJson collects each value in a nullable local and rejects an explicit null straight away.
 * After the loop it rejects any key that never appeared. Unknown keys are skipped, and toJson
 * writes both keys in a fixed order.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class ParcelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelResponse>() {

    /**
     * Index 0 is sent_at and index 1 is tracking_url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sent_at", "tracking_url")

    /**
     * Non-null type, yet fromJson still checks the result for null, because the underlying adapter
     * can return null on a JSON null.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "sentAt")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingUrl")

    override fun fromJson(reader: JsonReader): ParcelResponse {
        var sentAt: ZonedDateTime? = null
        var trackingUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sentAt = zonedDateTimeAdapter.fromJson(reader)
                    if (sentAt == null) {
                        throw Util.unexpectedNull("sentAt", "sent_at", reader)
                    }
                }
                1 -> {
                    trackingUrl = stringAdapter.fromJson(reader)
                    if (trackingUrl == null) {
                        throw Util.unexpectedNull("trackingUrl", "tracking_url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value of an unrecognized key, nested or not, so the loop can
                    // go on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so an object with only sent_at throws
        // missingProperty for tracking_url.
        return ParcelResponse(
            sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sent_at", reader),
            trackingUrl = trackingUrl ?: throw Util.missingProperty("trackingUrl", "tracking_url", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ParcelResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sent_at")
        zonedDateTimeAdapter.toJson(writer, value_.sentAt)
        writer.name("tracking_url")
        stringAdapter.toJson(writer, value_.trackingUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParcelResponse)"
}
