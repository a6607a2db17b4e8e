/*
 * Converts BillingAddress values to and from any kotlinx.serialization format using seven named
 * elements, two of which (address_complement and street_number) may be left out of the input.
 * Decoding walks the elements in whatever order the decoder reports them, stores each in a local
 * slot and records its index as a bit in a mask, then hands the slots and mask to a BillingAddress
 * constructor. Encoding opens the same structure and lets BillingAddress write its own elements,
 * so both directions share the element order fixed by the descriptor.
 */
package app.serialization11

import fr.ixvator.repositories.lanvonia.entities.BillingAddress
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object BillingAddressSerializer : GeneratedSerializer<BillingAddress> {
    /**
     * Element positions here are the indices used by deserialize, childSerializers and the mask
     * bits, so inserting or reordering an element must change all three together; true marks an
     * element the input may omit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanvonia.entities.BillingAddress", BillingAddressSerializer, 7).apply {
        addElement("full_name", false)
        addElement("address", false)
        addElement("address_complement", true)
        addElement("street_number", true)
        addElement("zipcode", false)
        addElement("city", false)
        addElement("country_code", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BillingAddress {
        val descriptor = descriptor
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var stringValue0: String? = null
        var stringValue1: String? = null
        var nullableStringValue2: String? = null
        var nullableStringValue3: String? = null
        var stringValue4: String? = null
        var stringValue5: String? = null
        var stringValue6: String? = null
        // Bit n is set when element n is read; a payload with only the five required keys yields
        // 0x1|0x2|0x10|0x20|0x40 = 0x73, leaving 0x4 and 0x8 clear.
        var bitMask0 = 0
        while (true) {
            // -1 means the decoder has no more elements; any other index outside 0..6 ends in
            // UnknownFieldException.
            val elementIndex = structureDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    stringValue0 = structureDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    stringValue1 = structureDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The nullable path accepts an explicit null as well as a string, and is given
                    // the value held so far in case the key appears again.
                    nullableStringValue2 = structureDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), nullableStringValue2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    nullableStringValue3 = structureDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nullableStringValue3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    stringValue4 = structureDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    stringValue5 = structureDecoder.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    stringValue6 = structureDecoder.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        // Closing the structure after the loop lets the decoder finish consuming the object before
        // the value is built.
        structureDecoder.endStructure(descriptor)
        // The mask of decoded fields lets the serialization constructor check required fields and apply defaults
        return BillingAddress(bitMask0, stringValue0, stringValue1, nullableStringValue2, nullableStringValue3, stringValue4, stringValue5, stringValue6, null)
    }

    /**
     * Same order and nullability as the descriptor elements, with indices 2 and 3 wrapped in
     * nullable; the descriptor, which is given this object, builds its element descriptors from
     * this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: BillingAddress) {
        val descriptor = descriptor
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element writing is delegated to BillingAddress between beginStructure and endStructure,
        // using this descriptor for element indices.
        BillingAddress.`write$Self$LanvoNiaRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
