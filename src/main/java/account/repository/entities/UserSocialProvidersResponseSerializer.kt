/*
 * Serializes UserSocialProvidersResponse, whose one element, providers, is a list. Its serializer
 * is not named here but taken from the first entry of the class's $childSerializers array.
 * childSerializers wraps it as nullable. The element must be present in the input, yet its value
 * may be null, so {"providers":null} decodes to a null list while {} throws a missing-field
 * exception.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.UserSocialProvidersResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UserSocialProvidersResponseSerializer : GeneratedSerializer<UserSocialProvidersResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.UserSocialProvidersResponse", this, 1).apply {
        // The false flag marks providers as required even though the property type accepts null.
        addElement("providers", false)
    }
    /**
     * The cast to KSerializer<Any> lets .nullable be applied; the real element type is fixed by
     * the class's own entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf((UserSocialProvidersResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UserSocialProvidersResponse {
        val decoder = decoder.beginStructure(descriptor)
        // Fetched once before the loop, so every providers occurrence reuses the same
        // deserializer.
        val providersDeserializers = UserSocialProvidersResponse.`$childSerializers`
        // The element type comes from the generated child serializer; List<Nothing> fits any list property type
        var providers: List<Nothing>? = null
        var index = 0
        while (true) {
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                // The current providers value is handed in as the previous value for this element.
                providers = decoder.decodeNullableSerializableElement(descriptor, 0, (providersDeserializers[0].value as DeserializationStrategy<*>) as DeserializationStrategy<List<Nothing>?>, providers)
                index = index or 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // providers is required
        if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)
        return UserSocialProvidersResponse(
            providers = providers
        )
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UserSocialProvidersResponse) {
        val encoder = encoder.beginStructure(descriptor)
        UserSocialProvidersResponse.`write$Self$AccountRepository`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
