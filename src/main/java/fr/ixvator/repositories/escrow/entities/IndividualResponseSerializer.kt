/*
 * Reads and writes IndividualResponse, the person section of an account holder, as four string
 * elements. Deserializing loops over the indices the decoder reports and fills one local per
 * element. It sets bit 1 shl index for each, then passes the mask and the values to the entity's
 * constructor. Serializing hands the value to the entity's write function between beginStructure
 * and endStructure.
 */
package fr.ixvator.repositories.escrow.entities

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
object IndividualResponseSerializer : GeneratedSerializer<IndividualResponse> {
    /**
     * Only date_of_birth is optional, so names and nationality alone give a mask of 7. Here
     * date_of_birth is kept as a string rather than parsed as a date.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse.IndividualResponse",
            this, 4
        ).apply {
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("nationality", false)
            addElement("date_of_birth", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): IndividualResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element read, handed to the serialization constructor
        var seen: Int = 0
        var firstName: String? = null
        var lastName: String? = null
        var nationality: String? = null
        var dateOfBirth: String? = null
        var decoding: Boolean = true
        while (decoding) {
            // -1 ends decoding; indices outside 0 to 3 throw UnknownFieldException instead of
            // being skipped.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The three name and nationality elements require non-null strings.
                    firstName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    lastName = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    nationality = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // An explicit null is accepted for date_of_birth and still sets bit 8, so the
                    // mask shows that the key was present.
                    dateOfBirth =
                        input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, dateOfBirth)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: a full read gives seen = 0xF, while one without date_of_birth gives 7 with
        // dateOfBirth null.
        return IndividualResponse(seen, firstName, lastName, nationality, dateOfBirth, null)
    }

    /**
     * Positions mirror the descriptor, with the nullable wrapper only at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer,
        StringSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: IndividualResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        IndividualResponse.`write$Self$EscrowRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
