/*
 * Serializes ProfessionalStatus by passing every call to one FallbackEnumSerializer built around
 * the enum's own serializer, so the descriptor, encoding and decoding all come from that single
 * wrapped instance.
 */
package valtavo.serializers

import serializers7.FallbackEnumSerializer
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Wraps the enum's own serializer, with [ProfessionalStatus.UNKNOWN] as fallback value.
 */
internal object ProfessionalStatusSerializer : KSerializer<ProfessionalStatus> {

    /**
     * This is a getter, not a stored value, so it reads the wrapped serializer on each access and
     * always reports the descriptor that is actually used.
     */
    override val descriptor: SerialDescriptor
        get() = defaultingSerializer.serializer.descriptor

    override fun serialize(encoder: Encoder, value: ProfessionalStatus) =
        defaultingSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): ProfessionalStatus =
        defaultingSerializer.deserialize(decoder)


    val defaultingSerializer = FallbackEnumSerializer(
        serializer = ProfessionalStatus.generatedSerializer(),
        fallback = ProfessionalStatus.UNKNOWN
    )
}
