/*
 * Converts a Price to and from a JSON number taken from its floating value, for use as a Gson type
 * adapter. A JSON null or absent element reads as null, and a null Price writes JSON null.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import fr.ixvator.core.Price

import java.lang.reflect.Type

internal class PriceInFloatingSerializer : JsonSerializer<Price>, JsonDeserializer<Price> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Price? {
        return if (json != null && json !is JsonNull) {
            // Reading through asDouble accepts both 12 and 12.5, and the Price constructor
            // receives only the floating argument.
            Price(floating = json.asDouble)
        } else {
            null
        }
    }

    override fun serialize(src: Price?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return src?.let { JsonPrimitive(src.floating) } ?: JsonNull.INSTANCE
    }
}
