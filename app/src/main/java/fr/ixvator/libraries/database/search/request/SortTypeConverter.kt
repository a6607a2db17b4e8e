/*
 * Room converter storing SortType by constant name; an unknown or renamed name throws
 * IllegalArgumentException on read.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter

class SortTypeConverter {

    @TypeConverter
    fun convert(value: String): SortType {
        return SortType.valueOf(value)
    }

    @TypeConverter
    fun convert(value: SortType): String {
        return value.name
    }
}
