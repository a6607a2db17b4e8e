/*
 * Converts a List<Price> to and from a JSON array of whole units for Gson, storing each entry as
 * cents. Order is kept, empty stays empty, and a JSON null or a null list maps to null.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import fr.ixvator.core.Price

import java.lang.reflect.Type

internal class PriceListInUnitsSerializer : JsonSerializer<List<Price>>, JsonDeserializer<List<Price>> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): List<Price>? {
        return if (json != null && json !is JsonNull) {
            // Each entry is multiplied by 100, so [3, 10] becomes prices of 300 and 1000 cents.
            json.asJsonArray.map { Price(cents = it.asLong * 100) }
        } else {
            null
        }
    }

    override fun serialize(src: List<Price>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Writes each price's units property rather than its cents, keeping the list order.
        return src?.fold(JsonArray(src.size)) { array, price -> array.apply { add(JsonPrimitive(price.units)) } } ?: JsonNull.INSTANCE
    }
}
