/*
 * Chooses the concrete decoder for a PersonalData JSON object from the object's own keys, so the
 * input needs no type field. Only decoding is steered this way. The companion keeps one shared
 * instance bound to the PersonalData base class.
 */
package account.serializers3

import fr.ixvator.core.account.PersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

public class PersonalDataPolymorphicSerializer(baseClass: KClass<PersonalData>) :
    JsonContentPolymorphicSerializer<PersonalData>(baseClass) {
    // Professional accounts are recognised by the presence of a "siret" key.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PersonalData> {
        // A "siret" key whose value is null still counts as present. An element that is not a JSON
        // object makes jsonObject throw before either branch runs.
        return when (element.jsonObject.containsKey("siret")) {
            false -> PersonalDataPrivate.serializer()
            true -> PersonalDataPro.serializer() as DeserializationStrategy<PersonalData>
        }
    }

    public companion object {
        /**
         * One reusable instance, so callers need not build their own.
         */
        public val selector: PersonalDataPolymorphicSerializer =
            PersonalDataPolymorphicSerializer(PersonalData::class)
    }
}
