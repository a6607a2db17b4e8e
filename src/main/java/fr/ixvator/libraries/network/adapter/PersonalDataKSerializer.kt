package fr.ixvator.libraries.network.adapter

import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

// Utilisé pour différentier les données personnelles a PRO des données personnelles PRIVATE
object PersonalDataKSerializer :
    JsonContentPolymorphicSerializer<AbstractPersonalData>(AbstractPersonalData::class) {

    override fun selectDeserializer(
        element: JsonElement
    ): DeserializationStrategy<AbstractPersonalData> {
        // Only the presence of the "siret" key counts, whatever its value, so a null siret still
        // decodes as pro. A non-object element throws here.
        return if (element.jsonObject.containsKey(SIRET_FIELD)) {
            // Decode as AbstractPersonalData PRO
            PersonalDataPro.serializer()
        } else {
            // Decode as AbstractPersonalData Private
            PersonalDataPrivate.serializer()
        }
    }

    /**
     * This key differs from the "siren" key the Gson adapter checks, so the two paths can classify
     * the same payload differently.
     */
    private const val SIRET_FIELD = "siret"
}
