/*
 * Converts a BoundingBox to and from a four-element Gson JSON array. The array is written in the
 * order east, north, west, south, and read back by index from that same layout.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fr.ixvator.core.search.BoundingBox
import java.lang.reflect.Type

class BoundingBoxSerializer : JsonDeserializer<BoundingBox>, JsonSerializer<BoundingBox> {

    override fun serialize(box: BoundingBox, type: Type, context: JsonSerializationContext): JsonElement {
        val jsonBox = JsonArray(4)

        jsonBox.add(box.east)
        jsonBox.add(box.north)
        jsonBox.add(box.west)
        jsonBox.add(box.south)

        return jsonBox
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BoundingBox {
        val array = json.asJsonArray
        // Elements are read from indices 1, 0, 3, 2, so the constructor receives the values
        // serialize wrote as north, east, south, west. Any change to the write order must be
        // mirrored here.
        return BoundingBox(
                array[1].asDouble,
                array[0].asDouble,
                array[3].asDouble,
                array[2].asDouble
        )
    }

}
