/*
 * Room type converter that maps Date fields to epoch-millisecond Long values and back.
 */
package com.oblera.domain.messaging.database.typeconverter

import androidx.room.TypeConverter

import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date {
        // A null column value reads back as the current time, not as null.
        return value?.let { Date(it) } ?: Date()
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
