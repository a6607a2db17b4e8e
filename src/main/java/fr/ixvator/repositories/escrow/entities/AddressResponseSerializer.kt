/*
 * Reads and writes AddressResponse, the object used for an account holder's address and a
 * business's principal_address. Deserializing collects up to four string elements by index. It
 * sets bit 1 shl index for each one that arrives, then builds the entity from that mask and the
 * values. Serializing wraps the entity's write$Self$EscrowRepository_release call in
 * beginStructure and endStructure.
 */
package fr.ixvator.repositories.escrow.entities

import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.AddressResponse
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
object AddressResponseSerializer : GeneratedSerializer<AddressResponse> {
    /**
     * street, postal_code and city are flagged optional and country is not, so country's bit 8 is
     * the only one tied to a required element. A read of all four gives seen = 0xF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.AddressResponse",
            this, 4
        ).apply {
            addElement("street", true)
            addElement("postal_code", true)
            addElement("city", true)
            addElement("country", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): AddressResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        var decoding: Boolean = true
        while (decoding) {
            // -1 ends the loop. Any index other than 0 to 3 throws UnknownFieldException rather
            // than being ignored.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The three optional parts use the nullable reader, which accepts an explicit
                    // null and still marks the element's bit.
                    street =
                        input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, street)
                    seen = seen or 1
                }

                1 -> {
                    postalCode =
                        input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, postalCode)
                    seen = seen or 2
                }

                2 -> {
                    city =
                        input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, city)
                    seen = seen or 4
                }

                3 -> {
                    // Unlike the three elements above, country is read as a plain non-null string.
                    country = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input carrying only city and country produces seen = 4 or 8 = 12, with street
        // and postalCode left null.
        return AddressResponse(seen, street, postalCode, city, country, null)
    }

    /**
     * The order follows the descriptor; only index 3, country, lacks a nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer
    )

    /**
     * The entity's write function emits the elements only between this beginStructure and the
     * endStructure below.
     */
    override fun serialize(encoder: Encoder, value: AddressResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        AddressResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
