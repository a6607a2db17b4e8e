/*
 * Reads and writes a DeliveryAddress as a structure of eight optional, nullable string elements:
 * name parts, title, street lines, zipcode, city and country code. Each element's JSON-style
 * snake_case name is registered in the descriptor at a fixed index. childSerializers, the decode
 * branches, the mask bits and the constructor argument order all follow that index. Decoding reads
 * whichever elements appear, in any order, and records each one as bit (1 shl index) in a mask
 * passed to the constructor with the values. Encoding delegates field writing to the class inside
 * a structure opened and closed here.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.DeliveryAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DeliveryAddressSerializer : GeneratedSerializer<DeliveryAddress> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.DeliveryAddress", this, 8).apply {
            // All eight elements are optional (true), so even an empty object decodes, giving
            // every field null and a mask of 0 for the constructor to resolve.
            addElement("first_name", true)
            addElement("last_name", true)
            addElement("title", true)
            addElement("street", true)
            addElement("complement", true)
            addElement("zipcode", true)
            addElement("city", true)
            // country_isocode is index 7, the highest, so its bit 0x80 is the top bit of an
            // eight-bit mask.
            addElement("country_isocode", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Eight nullable string serializers, one per element in index order. An explicit null for any
     * key is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): DeliveryAddress {
        // The shadowing decoder routes every read through the opened structure; endStructure must
        // follow the loop.
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        // Every element starts as null, so after decoding, null alone cannot tell "absent" from
        // "sent as null"; only the mask bit can.
        var input_firstName: String? = null
        var input_lastName: String? = null
        var input_title: String? = null
        var input_street: String? = null
        var input_complement: String? = null
        var input_zipcode: String? = null
        var input_city: String? = null
        var input_countryIsocode: String? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // Keys are handled in the order they appear in the input. A key the descriptor does
            // not know leads to UnknownFieldException through the else branch.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The current value is passed as the previous value, and a repeated key simply
                    // overwrites it while setting the same bit again.
                    input_firstName = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), input_firstName)
                    seenMask = seenMask or 1
                }
                1 -> {
                    input_lastName = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), input_lastName)
                    seenMask = seenMask or 2
                }
                2 -> {
                    input_title = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), input_title)
                    seenMask = seenMask or 4
                }
                3 -> {
                    input_street = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), input_street)
                    seenMask = seenMask or 8
                }
                4 -> {
                    input_complement = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), input_complement)
                    // Bits above 8 are written in hex: 0x10 is bit 4 for complement, 0x20 bit 5
                    // for zipcode and 0x40 bit 6 for city.
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    input_zipcode = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), input_zipcode)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    input_city = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), input_city)
                    // Input holding only street and city ends with seenMask 8 or 0x40, which is
                    // 0x48 (72), and every other field is null.
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    input_countryIsocode = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), input_countryIsocode)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // The structure is closed before building the object, so a decoding failure inside the
        // loop never reaches the constructor.
        decoder.endStructure(descriptor)
        // The serialization constructor applies defaults for the elements missing from the mask
        return DeliveryAddress(
            seenMask,
            input_firstName,
            input_lastName,
            input_title,
            input_street,
            input_complement,
            input_zipcode,
            input_city,
            input_countryIsocode,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: DeliveryAddress) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // write$Self writes the eight elements into the encoder opened here, using the same
        // descriptor and so the same indices.
        DeliveryAddress.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
