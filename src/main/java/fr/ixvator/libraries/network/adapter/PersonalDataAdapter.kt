/*
 * Gson deserializer that picks the concrete personal-data class from the JSON content: an object
 * with a "siren" key becomes PersonalDataPro, and any other object becomes PersonalDataPrivate. A
 * JSON null, array or primitive yields null. The chosen class is decoded by a plain Gson held in
 * the companion, which has no adapters registered, so this deserializer is not entered again for
 * the nested call.
 */
package fr.ixvator.libraries.network.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import java.lang.reflect.Type

class PersonalDataAdapter : JsonDeserializer<AbstractPersonalData> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbstractPersonalData? {
        return if (json.isJsonObject && !json.isJsonNull) {
            val jsonElement = json.asJsonObject

            // A siren number marks the personal data of a professional account
            val targetClass = if (jsonElement.has(SIREN_FIELD)) {
                PersonalDataPro::class.java
            } else {
                PersonalDataPrivate::class.java
            }

            gson.fromJson(jsonElement, targetClass)
        } else {
            null
        }
    }

    private companion object {
        const val SIREN_FIELD = "siren"

        private val gson: Gson = Gson()
    }
}
