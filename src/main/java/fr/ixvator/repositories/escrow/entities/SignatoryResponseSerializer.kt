/*
 * Reads and writes SignatoryResponse, the item type of a business's signatories list, as eleven
 * string elements. They cover codes, job title, names, nationality, date of birth and address
 * parts. Decoding accepts indices from the decoder in any order, keeps each value in a local, and
 * ORs bit 1 shl index into a mask. The mask goes to the constructor with the values. Unlike the
 * shareholder serializer, date_of_birth stays a string, job title, postal code and city are
 * required, and address_country is nullable.
 */
package fr.ixvator.repositories.escrow.entities

import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.SignatoryResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object SignatoryResponseSerializer : GeneratedSerializer<SignatoryResponse> {
    /**
     * Only date_of_birth and address_country are optional. Every other element present gives seen
     * = 0x3BF, that is 959, and all eleven give 0x7FF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.SignatoryResponse",
            this, 11
        ).apply {
            addElement("signatory_code", false)
            addElement("signatory_reference", false)
            addElement("job_title", false)
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("nationality", false)
            addElement("date_of_birth", true)
            addElement("address_street", false)
            addElement("address_postal_code", false)
            addElement("address_city", false)
            addElement("address_country", true)
        }

    /**
     * Empty because the signatory type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): SignatoryResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var signatoryCode: String? = null
        var signatoryReference: String? = null
        var jobTitle: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nationality: String? = null
        var dateOfBirth: String? = null
        var addressStreet: String? = null
        var addressPostalCode: String? = null
        var addressCity: String? = null
        var addressCountry: String? = null
        var decoding: Boolean = true
        while (decoding) {
            // -1 ends the loop; an index beyond 10 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    signatoryCode = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    signatoryReference = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    // job_title is a required non-null string here, whereas the shareholder
                    // serializer accepts null for it.
                    jobTitle = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    firstName = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    lastName = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    nationality = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    // An explicit null is accepted for date_of_birth and still sets bit 0x40.
                    dateOfBirth =
                        input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, dateOfBirth)
                    seen = seen or 0x40
                }

                7 -> {
                    addressStreet = input.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    // The postal code and city are required non-null strings here, unlike in the
                    // shareholder serializer.
                    addressPostalCode = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }

                9 -> {
                    addressCity = input.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }

                10 -> {
                    // address_country is the only nullable address part. A null sets 0x400 just as
                    // a value would.
                    addressCountry =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            addressCountry
                        )
                    seen = seen or 0x400
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments follow the constructor: the mask, then eleven values in descriptor order. If
        // the input holds just the two codes and the job title, seen is 7 and the rest stay null.
        return SignatoryResponse(
            seen, signatoryCode, signatoryReference, jobTitle, firstName, lastName, nationality,
            dateOfBirth, addressStreet, addressPostalCode, addressCity, addressCountry, null
        )
    }

    /**
     * The order mirrors the descriptor, with nullable wrappers at indices 6 and 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer,
        StringSerializer, StringSerializer, StringSerializer.nullable,
        StringSerializer, StringSerializer,
        StringSerializer, StringSerializer.nullable
    )

    /**
     * The encoder structure must be open before the entity writes its elements and closed
     * afterwards.
     */
    override fun serialize(encoder: Encoder, value: SignatoryResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SignatoryResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
