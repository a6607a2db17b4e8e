/*
 * Describes, decodes and encodes ParcelStatusResponse as a structure with one required string,
 * status, at index 0. deserialize reads elements until DECODE_DONE, stores status and sets bit 1,
 * then builds the object from that value and the mask. serialize wraps the write method called on
 * ParcelStatusResponse in begin and end calls on the same descriptor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package parcel.serializer

import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ParcelStatusResponseSerializer : GeneratedSerializer<ParcelStatusResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.renleren.entities.ParcelStatusResponse",
        this,
        elementsCount = 1
        ).apply {
        addElement(name = "status", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * A plain StringSerializer is used because status is not nullable. The descriptor reads the
     * element's description from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ParcelStatusResponse {
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // Stays null if status never arrives. seen then stays 0 and is passed on as is, with no
        // check here.
        var status: String?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode status
                0 -> {
                    // decodeStringElement returns a non-null String, so this branch has no null
                    // case. A repeated status replaces the earlier one.
                    status = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                // Reject unknown property
                else -> {
                    // Index 0 is the only element, so any other index stops decoding here.
                    throw UnknownFieldException(index)
                }

            }
        }

        input.endStructure(descriptor)

        // Create entity from the decoded properties and the seen mask

        return ParcelStatusResponse(
            seen, status, null
        )
    }

    override fun serialize(encoder: Encoder, value: ParcelStatusResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writing the element is left to this method, which uses the same descriptor as
        // deserialize.
        ParcelStatusResponse.`write$Self$RenleRenRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
