/*
 * Room converter that stores ClassifiedType as its constant name and reads it back by exact name.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter

class ClassifiedTypeConverter {

    @TypeConverter
    fun convert(value: String): ClassifiedType {
        // valueOf throws IllegalArgumentException for any stored text that is not an exact
        // constant name.
        return ClassifiedType.valueOf(value)
    }

    @TypeConverter
    fun convert(value: ClassifiedType): String {
        return value.name
    }
}
