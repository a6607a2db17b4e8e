/*
 * Converts AccountHolderDetailsResponse to and from a kotlinx.serialization format using a fixed
 * six-element descriptor. Reading loops over the element indices the decoder reports and keeps
 * each value in a local. It records every arrival in a bit mask, then passes the mask and the
 * values to the entity's constructor. Writing opens a structure on the encoder and hands the value
 * to the entity's write$Self$EscrowRepository_release function before closing it. Nested address,
 * individual and business values go through the sibling serializer objects. The descriptor order,
 * the index branches and childSerializers must stay aligned.
 */
package fr.ixvator.repositories.escrow.entities

import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.AddressResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.BusinessResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.IndividualResponse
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
object AccountHolderDetailsResponseSerializer : GeneratedSerializer<AccountHolderDetailsResponse> {
    /**
     * Elements are numbered by the order of the addElement calls. That number is the index
     * decodeElementIndex returns and the position in childSerializers. The second argument flags
     * an element as optional; only individual and business are, so a read of just the four
     * required elements leaves seen at 0xF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse",
            this, 6
        ).apply {
            addElement("user_id", false)
            addElement("email", false)
            addElement("phone_number", false)
            addElement("address", false)
            addElement("individual", true)
            addElement("business", true)
        }

    /**
     * Empty because the response type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): AccountHolderDetailsResponse {
        // beginStructure must precede every element read, and the matching endStructure below runs
        // only after the loop has ended.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var userId: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var address: AddressResponse? = null
        var individual: IndividualResponse? = null
        var business: BusinessResponse? = null
        var decoding: Boolean = true
        while (decoding) {
            // The decoder picks the order, so keys may arrive in any sequence. -1 is the library's
            // DECODE_DONE signal, and any index outside 0 to 5 raises UnknownFieldException
            // instead of being skipped.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // decodeStringElement expects a non-null string; only the two optional
                    // elements use the nullable reader.
                    userId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    email = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    phoneNumber = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // The current value is passed as previousValue, so a repeated address key
                    // simply replaces the variable, and setting bit 8 again leaves the mask
                    // unchanged.
                    address = input.decodeSerializableElement(descriptor, 3, AddressResponseSerializer, address)
                    seen = seen or 8
                }

                4 -> {
                    // An explicit null leaves individual null but still sets bit 0x10, so a null
                    // that was sent and a missing key differ only in the mask.
                    individual = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        IndividualResponseSerializer,
                        individual
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    business = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        BusinessResponseSerializer,
                        business
                    )
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Every local is nullable because any element may be missing from the input. For example,
        // input with only user_id and email reaches here with seen = 1 or 2 = 3, and the other
        // four values are null.
        return AccountHolderDetailsResponse(
            seen, userId, email, phoneNumber, address, individual, business, null
        )
    }

    /**
     * Positions must match the descriptor indices. The nullable wrappers sit at 4 and 5, the two
     * elements read with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, AddressResponseSerializer,
        IndividualResponseSerializer.nullable,
        BusinessResponseSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: AccountHolderDetailsResponse) {
        // The structure is opened and closed here, so the entity's write function only emits
        // elements and must run between these two calls.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        AccountHolderDetailsResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
