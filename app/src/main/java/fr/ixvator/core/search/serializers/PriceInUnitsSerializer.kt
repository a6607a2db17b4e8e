/*
 * Converts a Price to and from a whole-number JSON value that is read as units and stored as
 * cents, for use as a Gson type adapter. Null maps to null in both directions.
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

internal class PriceInUnitsSerializer : JsonSerializer<Price>, JsonDeserializer<Price> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Price? {
        return if (json != null && json !is JsonNull) {
            // Units become cents by multiplying by 100, so JSON 12 gives Price(cents = 1200).
            // Writing emits the Price's units property rather than its cents.
            Price(cents = json.asLong * 100)
        } else {
            null
        }
    }

    override fun serialize(src: Price?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return src?.let { JsonPrimitive(src.units) } ?: JsonNull.INSTANCE
    }
}
