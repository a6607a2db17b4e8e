/*
 * Room type converter between LocalDateTime and epoch milliseconds, reading every local time as
 * UTC so that both directions agree; a null passes through as null.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class LocalDateTimeTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): LocalDateTime? {
        return value?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneOffset.UTC) }
    }

    @TypeConverter
    fun dateToTimestamp(time: LocalDateTime?): Long? {
        // Sub-millisecond parts are dropped, so 1970-01-01T00:00:01.0005 is stored as 1000 and
        // reads back without the extra half millisecond.
        return time?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }
}
