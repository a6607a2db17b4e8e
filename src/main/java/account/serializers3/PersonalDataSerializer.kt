/*
 * Holds a Json setup that skips unknown keys, and builds a sealed-class serializer that maps
 * PersonalData to its two subclass serializers by position.
 */
package account.serializers3

import fr.ixvator.core.account.PersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.Json

public object PersonalDataSerializer {
    /**
     * Copies the Json.Default settings and changes only ignoreUnknownKeys, so extra keys in the
     * input are skipped instead of failing the decode.
     */
    public val serializersModule: Json = Json(Json.Default) {
        ignoreUnknownKeys = true
    }

    @OptIn(InternalSerializationApi::class)
    public fun serializer(): KSerializer<PersonalData> {
        // Each call creates a new SealedClassSerializer. The class array and the serializer array
        // pair by index, so their orders must match.
        return SealedClassSerializer(
            "fr.ixvator.core.account.PersonalData",
            PersonalData::class,
            arrayOf(PersonalDataPrivate::class, PersonalDataPro::class),
            arrayOf(PersonalDataPrivateSerializer, PersonalDataProSerializer),
        )
    }
}
