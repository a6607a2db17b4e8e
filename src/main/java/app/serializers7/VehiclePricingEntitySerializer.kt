/*
 * Handles VehiclePricingEntity, which holds a fee price plus three warranty tiers: minimum, normal
 * and maximum. The fee goes through PriceSerializer and each tier goes through
 * WarrantyPricingEntitySerializer, which also relies on PriceSerializer. All four elements are
 * required and non-nullable. Decoding gathers them into nullable locals and throws
 * MissingFieldException for any local still null after the loop. Encoding writes all four in index
 * order every time.
 */
package app.serializers7

import fr.ixvator.core.Price
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity
import fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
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
object VehiclePricingEntitySerializer : GeneratedSerializer<VehiclePricingEntity> {
    /**
     * Indices 0 to 3 set here fix the element numbers in deserialize and serialize and the order
     * of childSerializers. Reordering one without the others would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity") {
        element("fees_in_cents", PriceSerializer.descriptor)
        element("warranty_minimum", WarrantyPricingEntitySerializer.descriptor)
        element("warranty_normal", WarrantyPricingEntitySerializer.descriptor)
        element("warranty_maximum", WarrantyPricingEntitySerializer.descriptor)
    }

    /**
     * The same WarrantyPricingEntitySerializer object serves entries 1 to 3, one for each tier.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer,
        WarrantyPricingEntitySerializer,
        WarrantyPricingEntitySerializer,
        WarrantyPricingEntitySerializer
    )

    override fun deserialize(decoder: Decoder): VehiclePricingEntity = decoder.decodeStructure(descriptor) {
        // Null means "not yet seen"; a decoded element cannot be null because the serializers are
        // non-nullable, so a null after the loop can only mean an absent key.
        var feesInCents: Price? = null
        var warrantyMinimum: WarrantyPricingEntity? = null
        var warrantyNormal: WarrantyPricingEntity? = null
        var warrantyMaximum: WarrantyPricingEntity? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // The current local is passed as the previous value, so a repeated key is decoded
                // again against it.
                0 -> feesInCents = decodeSerializableElement(descriptor, index, PriceSerializer, feesInCents)
                1 -> warrantyMinimum = decodeSerializableElement(descriptor, index, WarrantyPricingEntitySerializer, warrantyMinimum)
                2 -> warrantyNormal = decodeSerializableElement(descriptor, index, WarrantyPricingEntitySerializer, warrantyNormal)
                3 -> warrantyMaximum = decodeSerializableElement(descriptor, index, WarrantyPricingEntitySerializer, warrantyMaximum)
                // The loop exits on DECODE_DONE, and unknown indices raise UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // The checks run in argument order, so input missing both fees_in_cents and
        // warranty_normal reports only fees_in_cents.
        VehiclePricingEntity(
            feesInCents = feesInCents ?: throw MissingFieldException("fees_in_cents", descriptor.serialName),
            warrantyMinimum = warrantyMinimum ?: throw MissingFieldException("warranty_minimum", descriptor.serialName),
            warrantyNormal = warrantyNormal ?: throw MissingFieldException("warranty_normal", descriptor.serialName),
            warrantyMaximum = warrantyMaximum ?: throw MissingFieldException("warranty_maximum", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: VehiclePricingEntity) = encoder.encodeStructure(descriptor) {
        // Elements are written in descriptor order with no null or default skipping, so every
        // encoded entity carries all four keys.
        encodeSerializableElement(descriptor, 0, PriceSerializer, value.feesInCents)
        encodeSerializableElement(descriptor, 1, WarrantyPricingEntitySerializer, value.warrantyMinimum)
        encodeSerializableElement(descriptor, 2, WarrantyPricingEntitySerializer, value.warrantyNormal)
        encodeSerializableElement(descriptor, 3, WarrantyPricingEntitySerializer, value.warrantyMaximum)
    }
}
