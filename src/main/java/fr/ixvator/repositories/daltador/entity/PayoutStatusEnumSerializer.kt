/*
 * Adapts FallbackEnumSerializer to the KSerializer interface for PayoutStatusEntity.Status,
 * forwarding the descriptor, decoding and encoding to one wrapped instance.
 * PayoutStatusEntitySerializer uses it for the "status" element.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// Status serializer with UNKNOWN as the fallback value
object PayoutStatusEnumSerializer : KSerializer<PayoutStatusEntity.Status> {
    /**
     * Wraps the generated Status serializer and passes UNKNOWN as the default value; built once
     * with the object.
     */
    private val serializer = FallbackEnumSerializer(
        serializer = PayoutStatusEntity.Status.serializer(),
        default = PayoutStatusEntity.Status.UNKNOWN
    )

    /**
     * The descriptor comes from the wrapper, so it matches the wrapper's output.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): PayoutStatusEntity.Status {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: PayoutStatusEntity.Status) {
        serializer.serialize(encoder, value)
    }
}
