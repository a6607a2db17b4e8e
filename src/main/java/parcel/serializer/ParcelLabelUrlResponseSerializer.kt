/*
 * Describes, decodes and encodes ParcelLabelUrlResponse as a structure with one required string,
 * label_url, at index 0. deserialize reads elements until DECODE_DONE, stores label_url and sets
 * bit 1, then builds the object from that value and the mask. serialize wraps the write method
 * called on ParcelLabelUrlResponse in begin and end calls on the same descriptor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package parcel.serializer

import fr.ixvator.repositories.renleren.entities.ParcelLabelUrlResponse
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

object ParcelLabelUrlResponseSerializer : GeneratedSerializer<ParcelLabelUrlResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.renleren.entities.ParcelLabelUrlResponse",
        this,
        elementsCount = 1
        ).apply {
        addElement(name = "label_url", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * A plain StringSerializer is used because the element is not nullable. The descriptor reads
     * the element's description from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ParcelLabelUrlResponse {
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // Stays null if label_url never arrives. seen then stays 0 and is passed on as is, with no
        // check here.
        var label_url: String?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode label_url
                0 -> {
                    // decodeStringElement returns a non-null String, so this branch has no null
                    // case. If the element repeats, the later value replaces the earlier one.
                    label_url = input.decodeStringElement(descriptor, 0)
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

        return ParcelLabelUrlResponse(
            seen, label_url, null
        )
    }

    override fun serialize(encoder: Encoder, value: ParcelLabelUrlResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writing the element is left to this method, which uses the same descriptor as
        // deserialize.
        ParcelLabelUrlResponse.`write$Self$RenleRenRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
