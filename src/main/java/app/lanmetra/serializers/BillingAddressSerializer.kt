/*
 * Converts BillingAddress, a record of seven string elements, to and from a structured format. The
 * descriptor fixes the element order, and deserialize, childSerializers and the write$Self call in
 * serialize all depend on that same order. deserialize fills one local per element as the decoder
 * reports indices and sets the matching bit in a mask. It then passes the mask, the seven values
 * and a trailing null to the BillingAddress constructor.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.BillingAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BillingAddressSerializer : GeneratedSerializer<BillingAddress> {
    /**
     * The count 7 must equal the number of addElement calls; street_number and complement are
     * marked optional with true, and the other five are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.BillingAddress", this, 7).apply {
        addElement("full_name", false)
        addElement("street_number", true)
        addElement("street_name", false)
        addElement("complement", true)
        addElement("city", false)
        addElement("zipcode", false)
        addElement("country", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): BillingAddress {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var fullName: String? = null
        var streetNumber: String? = null
        var streetName: String? = null
        var complement: String? = null
        var city: String? = null
        var zipcode: String? = null
        var country: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Elements may arrive in any order; each branch ORs in its own bit, 1 shl index,
                // so bits set earlier are kept.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        fullName = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The nullable elements go through decodeNullableSerializableElement, with
                        // the current value passed as the previous one, while the required strings
                        // use decodeStringElement.
                        streetNumber = decodeNullableSerializableElement(descriptor, index, StringSerializer, streetNumber)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        streetName = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        complement = decodeNullableSerializableElement(descriptor, index, StringSerializer, complement)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        city = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        zipcode = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        country = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input with full_name, street_name, city, zipcode and country but neither
        // optional key gives 1 or 4 or 0x10 or 0x20 or 0x40 = 0x75 (117), and streetNumber and
        // complement stay null.
        return BillingAddress(
            seenMask,
            fullName,
            streetNumber,
            streetName,
            complement,
            city,
            zipcode,
            country,
            null,
        )
    }

    /**
     * The nullable wrappers sit at positions 1 and 3, matching the two optional elements in the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: BillingAddress) = encoder.encodeStructure(descriptor) {
        BillingAddress.`write$Self`(value, this, descriptor)
    }
}
