/*
 * Wraps the EligiblePaymentTypeResponse enum for kotlinx.serialization by sending every call to a
 * FallbackEnumSerializer built from the enum's own serializer and its UNKNOWN constant.
 */
package payment.serializers

import serializers7.FallbackEnumSerializer
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EligiblePaymentTypeResponseSerializer : KSerializer<EligiblePaymentTypeResponse> {

    private val serializer = FallbackEnumSerializer(EligiblePaymentTypeResponse.generatedSerializer(), EligiblePaymentTypeResponse.UNKNOWN)

    /**
     * Exposes the wrapped enum serializer's descriptor, so formats see the same shape the enum's
     * own serializer describes.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): EligiblePaymentTypeResponse {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: EligiblePaymentTypeResponse) {
        serializer.serialize(encoder, value)
    }
}
