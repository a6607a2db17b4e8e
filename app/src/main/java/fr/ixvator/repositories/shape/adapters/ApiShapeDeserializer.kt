/*
 * Gson hook that picks the concrete shape class from the "type" field of each JSON object, and
 * returns null for any element that is not an object.
 */
package fr.ixvator.repositories.shape.adapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import fr.ixvator.repositories.shape.result.AbstractApiShape
import fr.ixvator.repositories.shape.result.MultiPolygonApiShape
import fr.ixvator.repositories.shape.result.PolygonApiShape
import java.lang.reflect.Type

class ApiShapeDeserializer : JsonDeserializer<AbstractApiShape?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbstractApiShape? {
        return when {
            json.isJsonObject && !json.isJsonNull -> {
                val jsonObject = json.asJsonObject
                // The type field is read as a primitive and compared as a string,
                // case-sensitively.
                val jsonPrimitive = jsonObject.getAsJsonPrimitive(TYPE_FIELD)
                // Only the exact value "MultiPolygon" selects the multipolygon class; "Polygon",
                // "multipolygon" or any other string falls back to the single-polygon class.
                if (MULTIPOLYGON_TYPE == jsonPrimitive.asString) {
                    // A new Gson with no adapters registered parses the subclass through its field
                    // annotations, so parsing does not come back into this method.
                    Gson().fromJson(jsonObject, MultiPolygonApiShape::class.java)
                } else {
                    Gson().fromJson(jsonObject, PolygonApiShape::class.java)
                }
            }
            else -> null
        }
    }

    private companion object {
        const val TYPE_FIELD = "type"
        const val MULTIPOLYGON_TYPE = "MultiPolygon"
    }
}
