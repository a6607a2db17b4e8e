/*
 * Custom kotlinx serializer for ShippingInfoResponse, built from three required elements: payment,
 * delivery_mode and an items list. Each element is handed to its own serializer:
 * ShippingInfoPaymentSerializer, DeliveryModeSerializer, and a list serializer over
 * ShippingInfoResponse.Item.serializer(). serialize uses these same three, so both directions
 * agree. Elements may arrive in any order, but an unknown index or a missing element throws.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ShippingInfoResponseSerializer : KSerializer<ShippingInfoResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse") {
        // Child descriptors come from serializer<T>() for each type, and the names given here are
        // the keys used on the wire.
        element("payment", serialDescriptor<ShippingInfoResponse.Payment>())
        element("delivery_mode", serialDescriptor<ShippingInfoResponse.DeliveryMode>())
        element("items", serialDescriptor<List<ShippingInfoResponse.Item>>())
    }

    override fun deserialize(decoder: Decoder): ShippingInfoResponse =
        decoder.decodeStructure(descriptor) {
            // All three start as null and none has a default, so each must appear in the input.
            var payment: ShippingInfoResponse.Payment? = null
            var deliveryMode: ShippingInfoResponse.DeliveryMode? = null
            var items: List<ShippingInfoResponse.Item>? = null

            var isEndStructure = false

            while (!isEndStructure) {
                when (val index = decodeElementIndex(descriptor)) {
                    // previousValue passes along a payment decoded earlier in the loop; it is
                    // non-null only when the key appears twice.
                    0 -> payment = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ShippingInfoPaymentSerializer,
                        previousValue = payment
                    )

                    1 -> deliveryMode = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DeliveryModeSerializer,
                        previousValue = deliveryMode
                    )

                    // Items are decoded one by one through Item's serializer. An empty array gives
                    // an empty list, which still passes the presence check below.
                    2 -> items = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ListSerializer(ShippingInfoResponse.Item.serializer()),
                        previousValue = items
                    )

                    CompositeDecoder.DECODE_DONE -> isEndStructure = true

                    else -> throw UnknownFieldException(index)
                }
            }

            // Only presence is checked here: an empty items list is accepted, while a missing key
            // throws with that key's name.
            ShippingInfoResponse(
                payment = payment ?: throw MissingFieldException("payment", descriptor.serialName),
                deliveryMode = deliveryMode ?: throw MissingFieldException("delivery_mode", descriptor.serialName),
                items = items ?: throw MissingFieldException("items", descriptor.serialName)
            )
        }

    /**
     * Writes the elements in index order, with the same child serializers and keys that
     * deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: ShippingInfoResponse): Unit =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ShippingInfoPaymentSerializer, value.payment)
            encodeSerializableElement(descriptor, 1, DeliveryModeSerializer, value.deliveryMode)
            encodeSerializableElement(descriptor, 2, ListSerializer(ShippingInfoResponse.Item.serializer()), value.items)
        }
}
