/*
 * Room converter that stores a list of strings as a JSON array and parses it back with the default
 * Json instance.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.intellij.lang.annotations.Language

class StringListTypeConverter {

    @TypeConverter
    @Language("JSON")
    fun convert(listItems: List<String>): String {
        val serializer = ListSerializer(String.serializer())
        // Order and duplicates are kept, and an empty list is stored as [].
        return Json.encodeToString(serializer, listItems)
    }

    @TypeConverter
    fun convert(@Language("JSON") json: String): List<String> {
        val deserializer = ListSerializer(String.serializer())
        // Text that is not a JSON array of strings makes decoding throw a SerializationException.
        return Json.decodeFromString(deserializer, json)
    }
}
