/*
 * Converts a List<Price> to and from a JSON array of numbers built from each price's floating
 * value, for use with Gson. Order is kept, empty stays empty, and null maps to null in both
 * directions.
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

internal class PriceListInFloatingSerializer : JsonSerializer<List<Price>>, JsonDeserializer<List<Price>> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): List<Price>? {
        return if (json != null && json !is JsonNull) {
            // Each entry is read through asDouble, so [1, 2.5] yields two prices. A non-array
            // element or a null entry makes Gson's accessors throw.
            json.asJsonArray.map { Price(floating = it.asDouble) }
        } else {
            null
        }
    }

    override fun serialize(src: List<Price>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // fold appends each floating value to a pre-sized JsonArray in list order.
        return src?.fold(JsonArray(src.size)) { array, price -> array.apply { add(JsonPrimitive(price.floating)) } } ?: JsonNull.INSTANCE
    }
}
