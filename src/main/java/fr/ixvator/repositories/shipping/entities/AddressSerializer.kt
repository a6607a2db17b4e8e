/*
 * Converts a pick-up point address to and from its serialized form, field by field, with
 * kotlinx.serialization. The descriptor fixes seven optional nullable string elements in a set
 * order, and childSerializers must list their serializers in that same order. serialize hands the
 * field writing to the Address class's own write function between the start and end of a
 * structure. deserialize reads the elements in whatever order the decoder reports them and records
 * each one read in a bit mask before it builds the Address.
 */
package fr.ixvator.repositories.shipping.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AddressSerializer : GeneratedSerializer<ShippingRenbeLioPointsResponse.Address> {
    /**
     * The position of each addElement call is the element index used by decodeElementIndex and by
     * the bit mask, and the count 7 must match the number of elements added. Passing this lets the
     * descriptor look up each element's descriptor through childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse.Address", this, 7).apply {
            addElement("address", isOptional = true)
            addElement("city", isOptional = true)
            addElement("zipcode", isOptional = true)
            // Serial names are the keys matched in the input, so companyName is matched exactly as
            // spelled, while the other keys use snake case.
            addElement("companyName", isOptional = true)
            addElement("address_complement", isOptional = true)
            addElement("country", isOptional = true)
            addElement("phone", isOptional = true)
        }

    /**
     * Slot i must hold the serializer for element i, because the descriptor takes element
     * descriptors from this array by position. Every element is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * beginStructure and endStructure must bracket the field writes.
     * Address.write$Self$ShippingRepository_release fills the opened structure using the same
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: ShippingRenbeLioPointsResponse.Address) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        ShippingRenbeLioPointsResponse.Address.`write$Self$ShippingRepository_release`(
            value,
            output,
            descriptor
        )
        val local_serialDesc: SerialDescriptor = descriptor
        output.endStructure(local_serialDesc)
    }

    /**
     * Loops until decodeElementIndex returns -1, so elements may arrive in any order, and absent
     * ones keep their null.
     */
    override fun deserialize(decoder: Decoder): ShippingRenbeLioPointsResponse.Address {
        val localDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder =
            decoder.beginStructure(localDescriptor)
        val local_serialDesc: SerialDescriptor = localDescriptor
        var local_flag: Boolean = true
        var local_index: Int = 0
        var local_address: String? = null
        var local_city: String? = null
        var local_zipCode: String? = null
        var local_companyName: String? = null
        var local_address_complement: String? = null
        var local_country: String? = null
        var local_phone: String? = null
        // Bit i is set once element i has been read
        var local_bitMask0: Int = 0
        while (local_flag) {
            // Returns the index of the next element found in the input, or -1 once the structure
            // has no more elements.
            local_index = input.decodeElementIndex(local_serialDesc)
            // Any index other than -1 or 0..6 reaches the else branch and throws
            // UnknownFieldException carrying that index.
            when (local_index) {
                -1 -> local_flag = false
                0 -> {
                    local_address =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            0,
                            String.serializer(),
                            local_address
                        ) as String?)
                    // The bit is set even when the decoded value is null, so the mask tells a key
                    // sent as null apart from a missing key. Example: input holding only city and
                    // phone gives mask 2 or 64 = 66.
                    local_bitMask0 = local_bitMask0 or 1
                }
                1 -> {
                    local_city =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            1,
                            String.serializer(),
                            local_city
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 2
                }
                2 -> {
                    local_zipCode =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            2,
                            String.serializer(),
                            local_zipCode
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 4
                }
                3 -> {
                    local_companyName =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            3,
                            String.serializer(),
                            local_companyName
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 8
                }
                4 -> {
                    local_address_complement =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            4,
                            String.serializer(),
                            local_address_complement
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 16
                }
                5 -> {
                    local_country =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            5,
                            String.serializer(),
                            local_country
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 32
                }
                6 -> {
                    local_phone =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            6,
                            String.serializer(),
                            local_phone
                        ) as String?)
                    // Element 6 uses bit 64, the highest of the seven, so an address with all
                    // seven keys present ends with mask 127.
                    local_bitMask0 = local_bitMask0 or 64
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        // Must come after the loop so the decoder closes the structure it opened. The descriptor
        // property is the same object as localDescriptor.
        input.endStructure(descriptor)
        // The mask goes first, then the seven values in descriptor order, and the final argument
        // is passed as null.
        return ShippingRenbeLioPointsResponse.Address(
            local_bitMask0,
            local_address,
            local_city,
            local_zipCode,
            local_companyName,
            local_address_complement,
            local_country,
            local_phone,
            null
        )
    }
}
