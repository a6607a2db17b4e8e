package fr.ixvator.repositories.formsstructure

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import fr.ixvator.repositories.formsstructure.FormsStructureResponse.Form
import java.lang.reflect.Type

const val FEATURE_KEY_TYPE = "type"
const val FEATURE_KEY_NAME = "name"

class FormMultiMapAdapter : JsonDeserializer<Map<String, Any>> {
    /**
     * Null or non-object input yields an empty map instead of an error; otherwise a context is
     * required.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any> = if (json?.isJsonObject == true && !json.isJsonNull) {
        buildMap(json.asJsonObject, requireNotNull(context))
    } else {
        emptyMap()
    }

    private fun buildMap(jsonObject: JsonObject, context: JsonDeserializationContext): Map<String, Any> = jsonObject
        .entrySet()
        .map { (key, value) ->
            when {
                // If the value is not a Feature, then it can be a nested Map (from another multiMap)
                !value.isFeatureObject() && value.isJsonObject -> {
                    // An object lacking either "type" or "name" is treated as a nested map, not a
                    // feature.
                    key to context.deserialize(value, FormMultiMap::class.java)
                }
                // If the value is a Feature, then it's a leaf and should be parsed as a Feature
                value.isJsonObject -> {
                    // Only feature objects reach here, because the branch above already took every
                    // other object.
                    key to context.deserialize(value, Form.Feature::class.java)
                }
                // If the value is an array, then it can be either nested multiMaps or list of
                // Features. We don't currently support arrays of multiMaps, the mapper just ignores
                // these elements in the array
                value.isJsonArray -> {
                    // Elements without both "type" and "name", such as nested maps or primitives,
                    // are dropped; an empty array gives an empty list.
                    key to deserializeArray(value as JsonArray, context)
                }
                else -> throw JsonParseException("Unknown entry with key $key and value $value")
            }
        }
        .toMap()

    /**
     * Map the jsonArray to list of features
     */
    private fun deserializeArray(
        array: JsonArray,
        context: JsonDeserializationContext
    ): List<Any> = array
        .filter { it.isFeatureObject() }
        .map { context.deserialize(it, Form.Feature::class.java) }

    /**
     * If the type and name property is present inside of the json object, then it is a Feature object.
     */
    private fun JsonElement.isFeatureObject(): Boolean = if (isJsonNull || !isJsonObject) {
        false
    } else {
        val jsonObject = asJsonObject
        // Only the presence of the keys counts, not their values: {"type":null,"name":"x"} still
        // counts as a feature.
        jsonObject.has(FEATURE_KEY_TYPE) && jsonObject.has(FEATURE_KEY_NAME)
    }
}
