/*
 * Turns a JSON object into SuggestedExtendedAttributes by keeping each key whose value reads as a
 * list of strings. Gson calls it because of the class annotation, and it returns null instead of
 * an empty result.
 */
package fr.ixvator.repositories.deposit.entities

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SuggestedExtendedAttributesDeserializer : JsonDeserializer<SuggestedExtendedAttributes> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SuggestedExtendedAttributes? {
        // Entries whose value is not an array of strings are skipped
        val multiselectFields = json.asJsonObject.entrySet()
            .mapNotNull { (key, value) ->
                runCatching { value.asJsonArray.map { it.asString } }.getOrNull()
                    ?.let { value ->
                        key to value
                    }
            }
            .toMap()
            .takeIf { it.isNotEmpty() }

        // For input like {"a": 5}, no entry survives, the map becomes null, and so the method
        // returns null.
        return multiselectFields?.let {
            SuggestedExtendedAttributes(
                multiselectFields = it
            )
        }
    }
}
