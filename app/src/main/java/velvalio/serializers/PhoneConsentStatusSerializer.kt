/*
 * Serializes PhoneConsentStatus the same way: decoding and encoding both go through one
 * FallbackEnumSerializer built from the enum's generated serializer with UNKNOWN as its fallback,
 * while the descriptor comes straight from the generated serializer.
 */
package velvalio.serializers

import fr.ixvator.repositories.velvalio.entities.PhoneConsentStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object PhoneConsentStatusSerializer : KSerializer<PhoneConsentStatus> {
    /**
     * Initialized once with the object, so every call reuses the same wrapper.
     */
    val serializer = FallbackEnumSerializer(PhoneConsentStatus.generatedSerializer(), PhoneConsentStatus.UNKNOWN)

    // Descriptor of the wrapped enum serializer
    override val descriptor: SerialDescriptor
        get() = PhoneConsentStatus.generatedSerializer().descriptor

    override fun deserialize(decoder: Decoder): PhoneConsentStatus {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: PhoneConsentStatus) {
        serializer.serialize(encoder, value)
    }
}
