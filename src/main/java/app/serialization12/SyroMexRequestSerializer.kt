/*
 * Describes, decodes and encodes SyroMexRequest as four elements: three strings followed by an
 * attributes map. deserialize reads each index the decoder reports, sets bit 1 shl index in seen,
 * and passes the mask with the four locals to the constructor. serialize wraps the write method
 * called on SyroMexRequest in begin and end calls on the same descriptor. The descriptor order,
 * the childSerializers entries, the when branches and the bits must stay in step.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization12

import fr.ixvator.repositories.syromex.models.generic.SyroMexRequest
import kotlinx.serialization.DeserializationStrategy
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
 * Serializer for SyroMexRequest; all four elements are required and none is nullable.
 */
object SyroMexRequestSerializer : GeneratedSerializer<SyroMexRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syromex.models.generic.SyroMexRequest",
        this,
        elementsCount = 4
        ).apply {
        // isOptional is false on every element, so the descriptor marks all four as required.
        addElement(name = "category_id", isOptional = false)
        addElement(name = "subject", isOptional = false)
        addElement(name = "body", isOptional = false)
        addElement(name = "attributes", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // No entry is wrapped with nullable, since no element accepts null. The attributes entry
        // is forced from the model's lazy array.
        return arrayOf(
            StringSerializer, StringSerializer, StringSerializer, SyroMexRequest.`$childSerializers`[3].value
        )
    }

    override fun deserialize(decoder: Decoder): SyroMexRequest {
        // Obtain lazy child serializers
        val childSerializers = SyroMexRequest.`$childSerializers`
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // These locals are nullable only so they can start empty. A required element that never
        // arrives leaves its local null and its bit clear, and deserialize does not check the mask
        // before constructing.
        var category_id: String?  = null
        var subject: String?  = null
        var body: String?  = null
        var attributes: Map<*, *>?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode category_id
                0 -> {
                    // decodeStringElement returns a non-null String, so this branch has no null
                    // case.
                    category_id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                // Decode subject
                1 -> {
                    subject = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                // Decode body
                2 -> {
                    body = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                // Decode attributes
                3 -> {
                    // Uses the non-nullable call with the model's attributes serializer under an
                    // unchecked cast. The current map is passed as the previous value.
                    attributes = input.decodeSerializableElement(
                        descriptor, 3, childSerializers[3].value as DeserializationStrategy<Map<*, *>>, attributes
                    )
                    // With all four elements present, seen is 1 or 2 or 4 or 8, which is 0xF.
                    seen = seen or 8
                }
                // Reject unknown property
                else -> {
                    // Any index outside 0 to 3 stops decoding here.
                    throw UnknownFieldException(index)
                }

            }
        }

        input.endStructure(descriptor)

        // Create entity from the decoded properties and the seen mask

        return SyroMexRequest(
            seen, category_id, subject, body, attributes, null
        )
    }

    override fun serialize(encoder: Encoder, value: SyroMexRequest) {
        val output = encoder.beginStructure(descriptor)
        // Writing the elements is left to this method, which uses the same descriptor as
        // deserialize.
        SyroMexRequest.`write$Self$SyroMexRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
