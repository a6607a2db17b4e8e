/*
 * Maps a JSON object with a required "value" and an optional "expiration_date" to a StepResponse
 * and back. fromJson walks the keys once and hands each value to the adapter Moshi supplies for
 * its type. It then checks that "value" was seen before building the result. toJson writes both
 * keys in a fixed order.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.StepResponse.Value
import java.time.ZonedDateTime

class StepResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepResponse>() {
    /**
     * Positions here match the when branches in fromJson: 0 is "value" and 1 is "expiration_date".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value", "expiration_date",
    )
    private val valueAdapter: JsonAdapter<Value> = moshi.adapter(
        Value::class.java, emptySet(), "value",
    )
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "expirationDate",
    )

    override fun toString(): String = "GeneratedJsonAdapter(StepResponse)"

    override fun fromJson(reader: JsonReader): StepResponse {
        var value: Value? = null
        var expirationDate: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = valueAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
                }
                // There is no null check, so a JSON null or a missing key both leave
                // expirationDate null, and StepResponse receives it as is.
                1 -> {
                    expirationDate = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // This runs after endObject, so an object without "value" fails only once it has been
        // fully consumed. If the key appears twice, the last occurrence wins.
        if (value == null) throw Util.missingProperty("value__", "value", reader)

        return StepResponse(
            value = value,
            expirationDate = expirationDate
        )
    }

    override fun toJson(writer: JsonWriter, value: StepResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)

        // expiration_date is written even when it is null; what then appears depends on the
        // ZonedDateTime adapter and the writer's settings.
        writer.name("expiration_date")
        nullableZonedDateTimeAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }
}
