/*
 * Custom kotlinx serializer for ShippingInfoResponse.DeliveryMode, which has three required string
 * fields. ShippingInfoResponseSerializer uses it for delivery_mode. The descriptor, the decode
 * loop and serialize all address the fields by the indices 0, 1 and 2.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object DeliveryModeSerializer : KSerializer<ShippingInfoResponse.DeliveryMode> {
    /**
     * Element order defines the indices: 0 is shipping_type, 1 is display_name and 2 is
     * description. Reordering these would mismatch both the decoder and the encoder.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse.DeliveryMode") {
        element<String>("shipping_type")
        element<String>("display_name")
        element<String>("description")
    }

    override fun deserialize(decoder: Decoder): ShippingInfoResponse.DeliveryMode =
        decoder.decodeStructure(descriptor) {
            // Fields start as null so that a key missing from the input can be detected after the
            // loop.
            var shippingType: String? = null
            var displayName: String? = null
            var description: String? = null

            var isEndStructure = false

            while (!isEndStructure) {
                // Indices arrive in the order the format reads the keys. For example, input with
                // description first yields 2, then 0, then 1, and then DECODE_DONE ends the loop.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> shippingType = decodeStringElement(descriptor, index)
                    1 -> displayName = decodeStringElement(descriptor, index)
                    2 -> description = decodeStringElement(descriptor, index)

                    CompositeDecoder.DECODE_DONE -> isEndStructure = true

                    else -> throw UnknownFieldException(index)
                }
            }

            // A field that is still null means its key never appeared, and the exception names
            // that key along with this descriptor's serial name.
            ShippingInfoResponse.DeliveryMode(
                shippingType = shippingType ?: throw MissingFieldException("shipping_type", descriptor.serialName),
                displayName = displayName ?: throw MissingFieldException("display_name", descriptor.serialName),
                description = description ?: throw MissingFieldException("description", descriptor.serialName)
            )
        }

    /**
     * No field is optional, so all three are written every time, in index order.
     */
    override fun serialize(encoder: Encoder, value: ShippingInfoResponse.DeliveryMode): Unit =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.shippingType)
            encodeStringElement(descriptor, 1, value.displayName)
            encodeStringElement(descriptor, 2, value.description)
        }
}
