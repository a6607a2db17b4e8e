/*
 * Gson deserializer for AbstractPersonalData that picks the concrete type from the JSON shape: an
 * object with a siren key becomes PersonalDataPro, and any other object becomes
 * PersonalDataPrivate. Parsing uses a separate plain Gson rather than the context, so this
 * hierarchy adapter is not re-entered for the subtype.
 */
package fr.ixvator.coreinjection.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro

import java.lang.reflect.Type

class PersonalDataAdapter : JsonDeserializer<AbstractPersonalData?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AbstractPersonalData? {
        // JSON null, arrays and primitives give null instead of throwing.
        val jsonObject = json.takeIf { it.isJsonObject && !it.isJsonNull }?.asJsonObject ?: return null
        // A "siren" field identifies a professional account
        return gson.fromJson(
            jsonObject,
            if (jsonObject.has("siren")) {
                PersonalDataPro::class.java
            } else {
                PersonalDataPrivate::class.java
            }
        )
    }

    companion object {
        @Deprecated("Avoid depending directly on Gson")
        private val gson = Gson()
    }
}
