/*
 * Handles WarrantyPricingEntity, which pairs a duration in months with a price. The Int element
 * uses the primitive decodeIntElement and encodeIntElement calls, while the price goes through
 * PriceSerializer. Both elements are required and neither may be null. A missing key is detected
 * after the decoding loop because its local is still null.
 */
package app.serializers7

import fr.ixvator.core.Price
import fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WarrantyPricingEntitySerializer : GeneratedSerializer<WarrantyPricingEntity> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity") {
        // Element 0 is a primitive Int, and element 1 reuses PriceSerializer's descriptor so the
        // nested price has the same shape PriceSerializer writes.
        element("duration_in_months", Int.serializer().descriptor)
        element("price_in_cents", PriceSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), PriceSerializer)

    override fun deserialize(decoder: Decoder): WarrantyPricingEntity = decoder.decodeStructure(descriptor) {
        // A boxed Int? lets null signal an absent key; a decoded duration of 0 counts as present
        // and passes the check.
        var durationInMonths: Int? = null
        var priceInCents: Price? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // A primitive read takes no previous value, so a repeated key simply overwrites
                // the earlier one.
                0 -> durationInMonths = decodeIntElement(descriptor, index)
                1 -> priceInCents = decodeSerializableElement(descriptor, index, PriceSerializer, priceInCents)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Duration is checked first, so input missing both keys reports duration_in_months.
        WarrantyPricingEntity(
            durationInMonths = durationInMonths ?: throw MissingFieldException("duration_in_months", descriptor.serialName),
            priceInCents = priceInCents ?: throw MissingFieldException("price_in_cents", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: WarrantyPricingEntity) = encoder.encodeStructure(descriptor) {
        // Both elements are always written, duration before price, matching indices 0 and 1.
        encodeIntElement(descriptor, 0, value.durationInMonths)
        encodeSerializableElement(descriptor, 1, PriceSerializer, value.priceInCents)
    }
}
