/*
 * Serializes ConversationConsentStatus by passing every decode and encode to one
 * FallbackEnumSerializer. That serializer wraps the enum's generated serializer and is given
 * UNKNOWN as its fallback value, while the descriptor reported is the generated serializer's own.
 */
package velvalio.serializers

import fr.ixvator.repositories.velvalio.entities.ConversationConsentStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object ConversationConsentStatusSerializer : KSerializer<ConversationConsentStatus> {
    /**
     * Created once with the object and shared by both deserialize and serialize.
     */
    val serializer = FallbackEnumSerializer(ConversationConsentStatus.generatedSerializer(), ConversationConsentStatus.UNKNOWN)

    // Descriptor of the wrapped enum serializer
    override val descriptor: SerialDescriptor
        get() = ConversationConsentStatus.generatedSerializer().descriptor

    override fun deserialize(decoder: Decoder): ConversationConsentStatus {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: ConversationConsentStatus) {
        serializer.serialize(encoder, value)
    }
}
