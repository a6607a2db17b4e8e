/*
 * Converts AdDetailRequest.Ad to and from the ad object of an ad-detail request, one element per
 * property. The descriptor fixes the nine serial names and their indices, and childSerializers
 * supplies the element serializers in the same order. deserialize walks the decoder's index
 * stream, storing each value and setting a bit in a presence mask before building the object.
 * Serialization opens a structure, hands the writing to the class's own
 * write$Self$AdDetailRepository with this descriptor, then closes it.
 */
package fr.ixvator.repositories.addetail.model

import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object AdDetailRequestAdSerializer :
    GeneratedSerializer<AdDetailRequest.Ad> {

    /**
     * The order of the addElement calls defines the indices 0 to 8 that childSerializers and the
     * when branches in deserialize rely on, so reordering one without the others sends values to
     * the wrong properties. The count 9 must equal the number of calls. The second argument marks
     * an element as optional: the first four names are required, and the last five may be missing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.model.AdDetailRequest.Ad", this, 9).apply {
            addElement("category_id", false)
            addElement("seller_id", false)
            addElement("sender_country_code", false)
            addElement("shipping_types_available", false)
            addElement("content_value", true)
            addElement("parcel_weight", true)
            addElement("parcel_size", true)
            addElement("custom_shipping_cost", true)
            addElement("is_eligible_to_warranty", true)
        }

    /**
     * Indexed like the descriptor, which was given `this` and takes each element's type descriptor
     * from here. The five optional entries are wrapped with nullable, and index 3 reuses the
     * lazily held list serializer from AdDetailRequest.Ad rather than building another.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        AdDetailRequest.Ad.`$childSerializers`[3].value,
        PriceSerializer.nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        PriceSerializer.nullable,
        Boolean.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): AdDetailRequest.Ad {

        val composite =
            decoder.beginStructure(descriptor)
        val childSerializers = AdDetailRequest.Ad.`$childSerializers`
        // A primitive needs a starting value; if category_id never arrives, this 0 reaches the
        // constructor with bit 0 of the mask left clear.
        var categoryId: Int = 0
        var sellerId: String? = null
        var senderCountryCode: String? = null
        var shippingTypesAvailable: List<DeliveryModesResponse>? = null
        var contentValue: Price? = null
        var parcelWeight: Int? = null
        var parcelSize: String? = null
        var customShippingCost: Price? = null
        var isEligibleToWarranty: Boolean? = null
        // Bit n is set when element n is decoded. A payload with only the four required keys gives
        // 1+2+4+8 = 15, and all nine present gives 511.
        var seenProperties = 0
        var decoding = true
        while (decoding) {
            val element =
                composite.decodeElementIndex(
                    descriptor
                )
            // -1 is the decoder's end-of-structure signal, and any index outside 0 to 8 throws
            // UnknownFieldException. A key met twice overwrites the earlier value while its bit
            // stays set.
            when (element) {
                -1 -> decoding = false
                0 -> {
                    categoryId =
                        composite.decodeIntElement(
                            descriptor,
                            0
                        )
                    seenProperties = seenProperties or (1 shl 0)
                }

                1 -> {
                    sellerId =
                        composite.decodeStringElement(
                            descriptor,
                            1
                        )
                    seenProperties = seenProperties or (1 shl 1)
                }

                2 -> {
                    senderCountryCode =
                        composite.decodeStringElement(
                            descriptor,
                            2
                        )
                    seenProperties = seenProperties or (1 shl 2)
                }

                3 -> {
                    // The current value goes in as the previous value, which a decoder may use
                    // when the key repeats. The cast from the Lazy-held serializer is unchecked.
                    shippingTypesAvailable =
                        composite.decodeSerializableElement(
                            descriptor,
                            3,
                            childSerializers[3].value as DeserializationStrategy<List<DeliveryModesResponse>>,
                            shippingTypesAvailable
                        )
                    seenProperties = seenProperties or (1 shl 3)
                }

                // Optional elements use the nullable decode call, so an explicit null is stored as
                // null instead of failing.
                4 -> {
                    contentValue =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            PriceSerializer,
                            contentValue
                        )
                    seenProperties = seenProperties or (1 shl 4)
                }

                5 -> {
                    parcelWeight =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            Int.serializer(),
                            parcelWeight
                        )
                    seenProperties = seenProperties or (1 shl 5)
                }

                6 -> {
                    parcelSize =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            String.serializer(),
                            parcelSize
                        )
                    seenProperties = seenProperties or (1 shl 6)
                }

                7 -> {
                    customShippingCost =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            PriceSerializer,
                            customShippingCost
                        )
                    seenProperties = seenProperties or (1 shl 7)
                }

                8 -> {
                    isEligibleToWarranty =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            Boolean.serializer(),
                            isEligibleToWarranty
                        )
                    seenProperties = seenProperties or (1 shl 8)
                }

                else -> throw UnknownFieldException(element)
            }
        }
        // Must follow the loop so the decoder can finish the object before anything after it is
        // read.
        composite.endStructure(descriptor)
        // The mask goes in as seen0 next to the raw values, so sellerId and the other required
        // fields may still be null here when their keys were absent.
        return AdDetailRequest.Ad(
            seen0 = seenProperties,
            categoryId = categoryId,
            sellerId = sellerId,
            senderCountryCode = senderCountryCode,
            shippingTypesAvailable = shippingTypesAvailable,
            contentValue = contentValue,
            parcelWeight = parcelWeight,
            parcelSize = parcelSize,
            customShippingCost = customShippingCost,
            isEligibleToWarranty = isEligibleToWarranty,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(encoder: Encoder, value: AdDetailRequest.Ad) {
        val composite = encoder.beginStructure(
            descriptor
        )
        // The descriptor is passed so the written indices match the ones read above;
        // beginStructure and endStructure around this call must stay paired.
        AdDetailRequest.Ad.`write$Self$AdDetailRepository`(
            value,
            composite,
            descriptor,
        )
        composite.endStructure(descriptor)
    }
}
