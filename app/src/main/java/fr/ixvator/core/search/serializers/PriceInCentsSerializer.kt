/*
 * Converts a Price to and from a bare JSON integer holding its cents, for use as a Gson type
 * adapter. A JSON null or absent element reads back as null, and a null Price writes JSON null.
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

internal class PriceInCentsSerializer : JsonSerializer<Price>, JsonDeserializer<Price> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Price? {
        return if (json != null && json !is JsonNull) {
            // A value Gson cannot read as a long, such as a non-numeric string, makes asLong throw
            // instead of returning null.
            Price(cents = json.asLong)
        } else {
            null
        }
    }

    override fun serialize(src: Price?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return src?.let { JsonPrimitive(src.cents) } ?: JsonNull.INSTANCE
    }
}
