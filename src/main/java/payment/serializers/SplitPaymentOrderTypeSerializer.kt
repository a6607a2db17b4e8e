/*
 * Serializes SplitPaymentOrderType by delegating the descriptor, decoding and encoding to one
 * FallbackEnumSerializer, built from the enum's own serializer with UNKNOWN as its unknownValue.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object SplitPaymentOrderTypeSerializer : KSerializer<SplitPaymentOrderType> {
    private val serializer = FallbackEnumSerializer(
        keepSerializer = SplitPaymentOrderType.generatedSerializer(),
        unknownValue = SplitPaymentOrderType.UNKNOWN,
    )

    /**
     * Exposes the wrapped serializer's descriptor so the schema matches what that serializer reads
     * and writes.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): SplitPaymentOrderType {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: SplitPaymentOrderType) {
        serializer.serialize(encoder, value)
    }
}
