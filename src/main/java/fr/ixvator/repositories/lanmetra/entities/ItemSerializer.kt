/*
 * Custom kotlinx serializer for ShippingInfoResponse.Item. Title and price are required, while
 * thumb_url may be absent or null. The indices 0 (title), 1 (thumb_url) and 2 (price) are shared
 * by the descriptor, the decode loop and serialize. Decoding collects fields in any order, then
 * builds the Item, and throws on an unknown index or a missing title or price.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ItemSerializer : KSerializer<ShippingInfoResponse.Item> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse.Item") {
        element<String>("title")
        // Marked optional so that an absent thumb_url is not an error; in that case it simply
        // stays null.
        element<String?>("thumb_url", isOptional = true)
        element<Long>("price")
    }

    override fun deserialize(decoder: Decoder): ShippingInfoResponse.Item =
        decoder.decodeStructure(descriptor) {
            var title: String? = null
            var thumbUrl: String? = null
            // Price is held as Long? only so that an absent key can be told apart from a real
            // value such as 0.
            var price: Long? = null

            var isEndStructure = false

            while (!isEndStructure) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> title = decodeStringElement(descriptor, index)
                    // Decoding goes through the nullable String serializer, so an explicit null is
                    // accepted as well as a string.
                    1 -> thumbUrl = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = thumbUrl
                    )

                    2 -> price = decodeLongElement(descriptor, index)

                    CompositeDecoder.DECODE_DONE -> isEndStructure = true

                    else -> throw UnknownFieldException(index)
                }
            }

            // thumbUrl needs no presence check, because an absent key and an explicit null both
            // end up as null.
            ShippingInfoResponse.Item(
                title = title ?: throw MissingFieldException("title", descriptor.serialName),
                thumbUrl = thumbUrl,
                price = price ?: throw MissingFieldException("price", descriptor.serialName)
            )
        }

    /**
     * Writes the fields in index order, using the same element kinds that deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: ShippingInfoResponse.Item): Unit =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.title)
            // thumbUrl goes through the nullable String serializer so that a null value can be
            // written.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.thumbUrl)
            encodeLongElement(descriptor, 2, value.price)
        }
}
