/*
 * Converts ShareholderResponse, the item type of a business's shareholders list, across twelve
 * flat elements: codes, type, names, a date of birth and address parts. The read loop stores each
 * element in its own local and sets bit 1 shl index in a mask, from 1 up to 0x800. It then builds
 * the entity from the mask and the twelve values. date_of_birth is decoded as a kotlinx.datetime
 * LocalDate through serializers7.LocalDateSerializer, and childSerializers uses the nullable form
 * of that serializer in the same slot. Writing wraps the entity's write function in beginStructure
 * and endStructure.
 */
package fr.ixvator.repositories.escrow.entities

import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.ShareholderResponse
import kotlinx.datetime.LocalDate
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
import serializers7.LocalDateSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object ShareholderResponseSerializer : GeneratedSerializer<ShareholderResponse> {
    /**
     * The optional elements are job_title, date_of_birth, address_postal_code and address_city. A
     * read with only the other eight gives seen = 0x977, that is 2423, and a read of all twelve
     * gives 0xFFF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.ShareholderResponse",
            this, 12
        ).apply {
            addElement("shareholder_code", false)
            addElement("shareholder_type", false)
            addElement("shareholder_reference", false)
            addElement("job_title", true)
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("nationality", false)
            addElement("date_of_birth", true)
            addElement("address_street", false)
            addElement("address_postal_code", true)
            addElement("address_city", true)
            addElement("address_country", false)
        }

    /**
     * Empty because the shareholder type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): ShareholderResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var shareholderCode: String? = null
        var shareholderType: String? = null
        var shareholderReference: String? = null
        var jobTitle: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nationality: String? = null
        var dateOfBirth: LocalDate? = null
        var addressStreet: String? = null
        var addressPostalCode: String? = null
        var addressCity: String? = null
        var addressCountry: String? = null
        var decoding: Boolean = true
        while (decoding) {
            // Keys may arrive in any order. -1 ends the loop, and anything outside 0 to 11 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The three identifying strings are required and read as non-null.
                    shareholderCode = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    shareholderType = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    shareholderReference = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // job_title uses the nullable reader, as do the other optional elements. An
                    // explicit null is accepted, and bit 8 is still set.
                    jobTitle =
                        input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, jobTitle)
                    seen = seen or 8
                }

                4 -> {
                    firstName = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    lastName = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    nationality = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    // The date is parsed by LocalDateSerializer rather than kept as text, unlike
                    // date_of_birth in the individual and signatory serializers. A null value
                    // still sets 0x80.
                    dateOfBirth = input.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        LocalDateSerializer,
                        dateOfBirth
                    )
                    seen = seen or 0x80
                }

                8 -> {
                    // address_street is required and non-null here, while the postal code and city
                    // below accept null.
                    addressStreet = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }

                9 -> {
                    addressPostalCode =
                        input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, addressPostalCode)
                    seen = seen or 0x200
                }

                10 -> {
                    addressCity =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            addressCity
                        )
                    seen = seen or 0x400
                }

                11 -> {
                    // address_country is required, and its bit 0x800 is the highest in the mask.
                    addressCountry = input.decodeStringElement(descriptor, 11)
                    seen = seen or 0x800
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Argument order must match the constructor: the mask first, then the twelve values in
        // descriptor order. If only the three codes arrive, seen is 7 and the other nine values
        // are null.
        return ShareholderResponse(
            seen, shareholderCode, shareholderType, shareholderReference, jobTitle, firstName, lastName,
            nationality, dateOfBirth, addressStreet, addressPostalCode, addressCity, addressCountry, null
        )
    }

    /**
     * Twelve entries in descriptor order. Nullable wrappers sit at 3, 7, 9 and 10, the elements
     * read with the nullable decoder.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer,
        StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer,
        LocalDateSerializer.nullable,
        StringSerializer, StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer
    )

    /**
     * The structure opened here brackets every element the entity's write function emits.
     */
    override fun serialize(encoder: Encoder, value: ShareholderResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        ShareholderResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
