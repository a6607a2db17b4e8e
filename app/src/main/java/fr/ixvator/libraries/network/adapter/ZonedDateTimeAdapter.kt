/*
 * Moshi adapter that writes `ZonedDateTime` as ISO text with an offset and reads it back. Null
 * passes through as null.
 */
package fr.ixvator.libraries.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

public class ZonedDateTimeAdapter {

    @ToJson
    public fun toJson(time: ZonedDateTime?): String? =
        time?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @FromJson
    public fun fromJson(string: String?): ZonedDateTime? =
        string?.let {
            // A string without an offset, or one that is badly formed, makes `parse` throw a
            // `DateTimeParseException` to the caller.
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
}
