/*
 * Room converter that stores DynamicFilters as JSON text and parses it back, using one Json
 * configuration for both directions.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import org.intellij.lang.annotations.Language

class DynamicFiltersTypeConverter {

    @JvmField
    val json = Json {
        // Null properties and properties equal to their defaults are left out of stored JSON, so
        // decoding fills them from the class's current defaults.
        explicitNulls = false
        encodeDefaults = false
    }

    @TypeConverter
    @Language("JSON")
    fun convert(filters: DynamicFilters): String {
        val serializer = DynamicFilters.serializer()
        return json.encodeToString(serializer, filters)
    }

    @TypeConverter
    fun convert(@Language("JSON") json: String): DynamicFilters {
        val deserializer = DynamicFilters.serializer()
        // this.json is needed because the parameter named json shadows the field.
        return this.json.decodeFromString(deserializer, json)
    }
}
