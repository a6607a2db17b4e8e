/*
 * Serializes KycStatus by forwarding every call to one FallbackEnumSerializer. That serializer is
 * built from the generated enum serializer, with UNKNOWN passed as the fallback.
 */
package app.models2

import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

object KycStatusSerializer : KSerializer<KycStatus> {

    /**
     * Built once with the object. The descriptor, deserialize and serialize all share this
     * instance, so they never diverge.
     */
    private val delegate = FallbackEnumSerializer(
        serializer = KycStatus.generatedSerializer(),
        fallback = KycStatus.UNKNOWN,
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): KycStatus {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: KycStatus) {
        delegate.serialize(encoder, value)
    }
}
