/*
 * Room stores KeywordsSource by its constant name; null stays null, and valueOf throws on an
 * unknown name.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter

class KeywordsSourceConverter {

    @TypeConverter
    fun convert(value: String?): KeywordsSource? {
        return value?.let { KeywordsSource.valueOf(it) }
    }

    @TypeConverter
    fun convert(value: KeywordsSource?): String? {
        return value?.name
    }
}
