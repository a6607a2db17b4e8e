/*
 * Describes, decodes and encodes WeltaToRequest as a structure of two required strings.
 * deserialize reads indices until DECODE_DONE, stores each string and sets bit 1 shl index in
 * seen, then builds the object from both locals and the mask. serialize wraps the write method
 * called on WeltaToRequest in begin and end calls on the same descriptor. The addElement order,
 * childSerializers entries, when branches and bits must match.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package parcel.serializer

import fr.ixvator.repositories.renleren.entities.WeltaToRequest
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

/**
 * Serializer for WeltaToRequest with two required string elements, provider at index 0
 * and reference at index 1.
 */
object WeltaToRequestSerializer : GeneratedSerializer<WeltaToRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.renleren.entities.WeltaToRequest",
        this,
        elementsCount = 2
        ).apply {
        addElement(name = "provider", isOptional = false)
        addElement(name = "reference", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * There is one plain StringSerializer per element, in descriptor order. Neither element is
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): WeltaToRequest {
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // Both start null. An element that never arrives keeps its local null and its bit clear,
        // and the mask is not checked here.
        var provider: String?  = null
        var reference: String?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode provider
                0 -> {
                    // decodeStringElement returns a non-null String, so this branch has no null
                    // case. A repeated provider replaces the earlier one.
                    provider = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                // Decode reference
                1 -> {
                    reference = input.decodeStringElement(descriptor, 1)
                    // With both elements present, seen is 1 or 2, which is 3. With only reference,
                    // seen is 2.
                    seen = seen or 2
                }
                // Reject unknown property
                else -> {
                    // Any index other than 0 or 1 stops decoding here, so endStructure is not
                    // reached.
                    throw UnknownFieldException(index)
                }

            }
        }

        input.endStructure(descriptor)

        // Create entity from the decoded properties and the seen mask

        return WeltaToRequest(
            seen, provider, reference, null
        )
    }

    override fun serialize(encoder: Encoder, value: WeltaToRequest) {
        val output = encoder.beginStructure(descriptor)
        // Writing both elements is left to this method, which uses the same descriptor as
        // deserialize.
        WeltaToRequest.`write$Self$RenleRenRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
