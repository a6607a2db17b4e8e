/*
 * Converts BusinessResponse, the business section of an account holder, which has seven elements
 * including a nested address and two lists. Scalars are decoded directly, and principal_address
 * goes through AddressResponseSerializer. The shareholder and signatory lists take their
 * serializers from slots 5 and 6 of the entity's `$childSerializers` array. Each element read sets
 * bit 1 shl index in a mask, which goes to the constructor along with the values. childSerializers
 * reads the same two slots, so both methods see the same list serializers. serialize wraps the
 * entity's write function in a structure.
 */
package fr.ixvator.repositories.escrow.entities

import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.AddressResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.BusinessResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.ShareholderResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.SignatoryResponse
import kotlinx.serialization.DeserializationStrategy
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
@Suppress("DEPRECATION", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object BusinessResponseSerializer : GeneratedSerializer<BusinessResponse> {
    /**
     * Only doing_business_as and tax_id are optional. A read with every other element present
     * gives seen = 1 + 4 + 0x10 + 0x20 + 0x40 = 0x75, that is 117, and a read of all seven gives
     * 0x7F.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.BusinessResponse",
            this, 7
        ).apply {
            addElement("legal_name", false)
            addElement("doing_business_as", true)
            addElement("registration_number", false)
            addElement("tax_id", true)
            addElement("principal_address", false)
            addElement("shareholders", false)
            addElement("signatories", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): BusinessResponse {
        // Must come before any element read. The matching endStructure runs only after the decoder
        // returns -1.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // list serializers are created lazily by the entity class
        val lazyChildSerializers = BusinessResponse.`$childSerializers`
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var legalName: String? = null
        var doingBusinessAs: String? = null
        var registrationNumber: String? = null
        var taxId: String? = null
        var principalAddress: AddressResponse? = null
        var shareholders: List<ShareholderResponse>? = null
        var signatories: List<SignatoryResponse>? = null
        var decoding: Boolean = true
        while (decoding) {
            // Elements may arrive in any order. -1 stops the loop, and an index above 6 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    legalName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The nullable reader accepts an explicit null for doing_business_as and still
                    // sets bit 2. tax_id below works the same way with bit 8.
                    doingBusinessAs =
                        input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, doingBusinessAs)
                    seen = seen or 2
                }

                2 -> {
                    // registration_number, like legal_name, is read as a required non-null string.
                    registrationNumber = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    taxId =
                        input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, taxId)
                    seen = seen or 8
                }

                4 -> {
                    // The nested address goes through its own serializer with the current value as
                    // previousValue, so a duplicate key replaces the earlier result.
                    principalAddress = input.decodeSerializableElement(
                        descriptor,
                        4,
                        AddressResponseSerializer,
                        principalAddress
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    // Reading .value on slot 5 yields the list serializer. Both casts are
                    // unchecked at runtime, so that serializer must produce ShareholderResponse
                    // items; a mismatch would show up only when an item is used as that type.
                    shareholders = input.decodeSerializableElement(
                        descriptor,
                        5,
                        lazyChildSerializers[5].value as DeserializationStrategy<Any?>,
                        shareholders
                    ) as List<ShareholderResponse>?
                    seen = seen or 0x20
                }

                6 -> {
                    // Same pattern as slot 5, with slot 6 expected to yield a list of
                    // SignatoryResponse items.
                    signatories = input.decodeSerializableElement(
                        descriptor,
                        6,
                        lazyChildSerializers[6].value as DeserializationStrategy<Any?>,
                        signatories
                    ) as List<SignatoryResponse>?
                    seen = seen or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Values that never arrived stay null. For example, legal name, registration number and
        // address alone give seen = 1 or 4 or 0x10 = 0x15, with both lists null.
        return BusinessResponse(
            seen, legalName, doingBusinessAs, registrationNumber, taxId, principalAddress, shareholders,
            signatories, null
        )
    }

    /**
     * Reads the same lazy slots as deserialize, so changing a list serializer in the entity
     * affects both paths. Indices 0 to 4 of that array are not consulted; those positions are
     * filled directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = BusinessResponse.`$childSerializers`
        return arrayOf(
            StringSerializer, StringSerializer.nullable, StringSerializer,
            StringSerializer.nullable, AddressResponseSerializer,
            lazyChildSerializers[5].value,
            lazyChildSerializers[6].value
        )
    }

    /**
     * The entity's write function emits the seven elements between this beginStructure and the
     * endStructure below.
     */
    override fun serialize(encoder: Encoder, value: BusinessResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        BusinessResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
