/*
 * Room converter storing Source by constant name; an unknown or renamed name throws
 * IllegalArgumentException on read.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter

class SourceTypeConverter {

    @TypeConverter
    fun convert(value: String): Source {
        return Source.valueOf(value)
    }

    @TypeConverter
    fun convert(value: Source): String {
        return value.name
    }
}
