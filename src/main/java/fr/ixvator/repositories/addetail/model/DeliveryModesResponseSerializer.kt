/*
 * Converts DeliveryModesResponse, one delivery option, between its five serial fields and the
 * object. The descriptor, childSerializers and the when branches in deserialize share indices 0 to
 * 4. Decoding collects values and a presence mask, and element 3 nests
 * ExpectedDeliveryDaysSerializer for the expected_delivery_days object. Serialization wraps the
 * class's write$Self$AdDetailRepository in one structure.
 */
package fr.ixvator.repositories.addetail.model

import fr.ixvator.core.Price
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
object DeliveryModesResponseSerializer : GeneratedSerializer<DeliveryModesResponse> {

    /**
     * shipping_type and price are required, and the other three are optional. Indices follow call
     * order, so a new field needs a matching childSerializers entry and a new branch in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.addetail.model.DeliveryModesResponse",
            this,
            5
        ).apply {
            addElement("shipping_type", false)
            addElement("price", false)
            addElement("base_price", true)
            addElement("expected_delivery_days", true)
            addElement("type", true)
        }

    /**
     * Only the first two entries stay non-nullable; base_price, expected_delivery_days and type
     * are wrapped with nullable, so those elements accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            PriceSerializer,
            PriceSerializer.nullable,
            ExpectedDeliveryDaysSerializer.nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): DeliveryModesResponse {

        val composite =
            decoder.beginStructure(descriptor)
        var shippingType: String? = null
        var price: Price? = null
        var basePrice: Price? = null
        var expectedDeliveryDays: DeliveryModesResponse.ExpectedDeliveryDays? = null
        var type: String? = null
        // Bits 0 to 4 track which fields arrived; a response with shipping_type, price and type
        // gives 1+2+16 = 19.
        var seenProperties = 0
        var decoding = true
        while (decoding) {
            val element =
                composite.decodeElementIndex(
                    descriptor
                )
            // Index -1 ends the loop, and any index above 4 throws UnknownFieldException.
            when (element) {
                -1 -> decoding = false
                0 -> {
                    shippingType =
                        composite.decodeStringElement(
                            descriptor,
                            0
                        )
                    seenProperties = seenProperties or (1 shl 0)
                }

                1 -> {
                    // Price is required, so it uses the non-null decode call with the same
                    // PriceSerializer as entry 1 of childSerializers.
                    price = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        PriceSerializer,
                        price
                    )
                    seenProperties = seenProperties or (1 shl 1)
                }

                2 -> {
                    basePrice = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        PriceSerializer,
                        basePrice
                    )
                    seenProperties = seenProperties or (1 shl 2)
                }

                3 -> {
                    // The nested object decodes through its own serializer; an explicit null
                    // leaves expectedDeliveryDays null.
                    expectedDeliveryDays =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            ExpectedDeliveryDaysSerializer,
                            expectedDeliveryDays
                        )
                    seenProperties = seenProperties or (1 shl 3)
                }

                4 -> {
                    type =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            type
                        )
                    seenProperties = seenProperties or (1 shl 4)
                }

                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)
        // shippingType and price may still be null here when their keys were missing; the mask
        // passed as seen0 shows which fields arrived.
        return DeliveryModesResponse(
            seen0 = seenProperties,
            shippingType = shippingType,
            price = price,
            basePrice = basePrice,
            expectedDeliveryDays = expectedDeliveryDays,
            type = type,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: DeliveryModesResponse) {
        val composite = encoder.beginStructure(
            descriptor
        )
        // Writing is delegated to the class with this descriptor, so element indices match the
        // decoding path.
        DeliveryModesResponse.`write$Self$AdDetailRepository`(
            value,
            composite,
            descriptor
        )
        composite.endStructure(descriptor)
    }
}
