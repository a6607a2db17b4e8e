/*
 * Converts a lead form request to and from any kotlinx.serialization format as a structure of
 * twelve indexed elements, of which idGroupeLots and idLot are the only optional ones. The init
 * block registers the element names in index order. serialize, deserialize and childSerializers
 * all address elements by those same indices, so the four lists must change together. serialize
 * writes the two optional nullable Ints only when they are non-null or the format asks for
 * defaults, and writes every other element unconditionally. deserialize accepts elements in
 * whatever order the decoder yields them, records each one in a bitmask and rejects input that
 * lacks a required element.
 */
package realestate3

import fr.ixvator.repositories.realestate.entities.RealEstateLeadFormDataRequest
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object RealEstateLeadFormDataRequestSerializer : GeneratedSerializer<RealEstateLeadFormDataRequest> {
    /**
     * The element count of 12 must equal the number of addElement calls in init. The descriptor is
     * given this object as owner so it can read element types from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.RealEstateLeadFormDataRequest",
        this,
        12
    )

    init {
        // The cast is needed because addElement exists only on the concrete descriptor type. This
        // block runs after the descriptor property is initialised because the property is declared
        // above it.
        val serialDesc = descriptor as PluginGeneratedSerialDescriptor

        // The position of each addElement call fixes that element's index, e.g. contactZipCode is
        // 8. Passing true marks an element optional, which here applies to indices 2 and 3 only.
        serialDesc.addElement("idPromoter")
        serialDesc.addElement("idProgramme")
        serialDesc.addElement("idGroupeLots", true)
        serialDesc.addElement("idLot", true)
        serialDesc.addElement("contactName")
        serialDesc.addElement("contactMail")
        serialDesc.addElement("contactPhone")
        serialDesc.addElement("contactCity")
        serialDesc.addElement("contactZipCode")
        serialDesc.addElement("contactType")
        serialDesc.addElement("contactBuyerType")
        serialDesc.addElement("applicationId")
    }

    override fun serialize(
        encoder: Encoder,
        value: RealEstateLeadFormDataRequest
    ) {
        val serialDesc = descriptor
        // Every element write goes through this composite encoder, and endStructure must follow
        // the last write to close the structure.
        val output = encoder.beginStructure(serialDesc)

        output.run {
            encodeSerializableElement(serialDesc, 0, Int.serializer(), value.idPromoter)
            encodeSerializableElement(serialDesc, 1, Int.serializer(), value.idProgramme)

            // A null idGroupeLots is left out unless the format asks for default values to be
            // written. For example, with null here and defaults off, index 2 does not appear in
            // the output, and decoding that output leaves the field null.
            if (shouldEncodeElementDefault(serialDesc, 2) || value.idGroupeLots != null) {
                encodeSerializableElement(serialDesc, 2, Int.serializer().nullable, value.idGroupeLots)
            }
            if (shouldEncodeElementDefault(serialDesc, 3) || value.idLot != null) {
                encodeSerializableElement(serialDesc, 3, Int.serializer().nullable, value.idLot)
            }

            // From index 4 on, fields are written with the primitive String and Int element calls,
            // so none of them can be skipped.
            encodeStringElement(serialDesc, 4, value.contactName)
            encodeStringElement(serialDesc, 5, value.contactMail)
            encodeStringElement(serialDesc, 6, value.contactPhone)
            encodeStringElement(serialDesc, 7, value.contactCity)
            encodeStringElement(serialDesc, 8, value.contactZipCode)
            encodeStringElement(serialDesc, 9, value.contactType)
            encodeIntElement(serialDesc, 10, value.contactBuyerType)
            encodeIntElement(serialDesc, 11, value.applicationId)
        }
        output.endStructure(serialDesc)
    }

    public override fun deserialize(decoder: Decoder): RealEstateLeadFormDataRequest {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        var index: Int
        // Bit i of seen is set when element i is read; for example, index 9 sets 0x200, which is 1
        // shl 9. The mask drives the required-field check after the loop.
        var seen = 0

        // Each field starts null, even those that are non-nullable in the result type, so an
        // element that never appears stays detectable.
        var idPromoter: Int? = null
        var idProgramme: Int? = null
        var idGroupeLots: Int? = null
        var idLot: Int? = null
        var contactName: String? = null
        var contactMail: String? = null
        var contactPhone: String? = null
        var contactCity: String? = null
        var contactZipCode: String? = null
        var contactType: String? = null
        var contactBuyerType: Int? = null
        var applicationId: Int? = null

        // Elements arrive in the order the decoder chooses, so the loop dispatches on the index
        // and stops only when the decoder returns DECODE_DONE. Any index outside 0 to 11,
        // including the decoder's unknown-name marker, raises UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(serialDesc)

            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    idPromoter = input.decodeIntElement(serialDesc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    idProgramme = input.decodeIntElement(serialDesc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the decoder together with the first value. An explicit null is
                    // accepted and still marks index 2 as seen.
                    idGroupeLots = input.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), idGroupeLots)
                    seen = seen or 0x4
                }
                3 -> {
                    idLot = input.decodeNullableSerializableElement(serialDesc, 3, Int.serializer(), idLot)
                    seen = seen or 0x8
                }
                4 -> {
                    contactName = input.decodeStringElement(serialDesc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    contactMail = input.decodeStringElement(serialDesc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    contactPhone = input.decodeStringElement(serialDesc, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    contactCity = input.decodeStringElement(serialDesc, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    contactZipCode = input.decodeStringElement(serialDesc, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    contactType = input.decodeStringElement(serialDesc, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    contactBuyerType = input.decodeIntElement(serialDesc, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    applicationId = input.decodeIntElement(serialDesc, 11)
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check, so a missing element is
        // reported only after the whole structure has been read.
        input.endStructure(serialDesc)

        // Every element that is not optional has to be present
        if ((seen and 0xFF3) != 0xFF3) {
            // 0xFF3 has every element bit set except 0x4 and 0x8, the two optional elements. For
            // example, input lacking only contactMail gives seen 0xFDF; masking that gives 0xFD3,
            // which differs from 0xFF3, so the exception reports the names whose bits are unset.
            throwMissingFieldException(seen, 0xFF3, serialDesc)
        }

        // The `!!` on required fields cannot fail once the mask check passes, because each bit is
        // set only after decodeIntElement or decodeStringElement has assigned a non-null value to
        // its variable.
        return RealEstateLeadFormDataRequest(
            idPromoter = idPromoter!!,
            idProgramme = idProgramme!!,
            idGroupeLots = idGroupeLots,
            idLot = idLot,
            contactName = contactName!!,
            contactMail = contactMail!!,
            contactPhone = contactPhone!!,
            contactCity = contactCity!!,
            contactZipCode = contactZipCode!!,
            contactType = contactType!!,
            contactBuyerType = contactBuyerType!!,
            applicationId = applicationId!!
        )
    }

    /**
     * Entry i must describe element i. The two optional ids use the nullable Int serializer and
     * the other ten are non-nullable, matching the calls in serialize and deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
