/*
 * Room keeps ListInsertionMode as its constant name; valueOf throws on a stored name that matches
 * no constant.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter

class ListInsertionModeConverter {

    @TypeConverter
    fun convert(value: String?): ListInsertionMode? {
        return value?.let { ListInsertionMode.valueOf(it) }
    }

    @TypeConverter
    fun convert(value: ListInsertionMode?): String? {
        return value?.name
    }
}
