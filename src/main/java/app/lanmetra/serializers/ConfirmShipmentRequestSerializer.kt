/*
 * Converts ConfirmShipmentRequest, a pair of provider and reference strings, to and from a
 * structured format through kotlinx.serialization. The descriptor from init fixes provider at
 * index 0 and reference at index 1. Deserialize loops over the element indices the decoder
 * reports, keeps a bit mask of what it saw and builds the entity from it. Serialize hands field
 * writing to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ConfirmShipmentRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object ConfirmShipmentRequestSerializer : GeneratedSerializer<ConfirmShipmentRequest> {
    /**
     * Assigned once in init and used for every begin and end of structure in this object.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ConfirmShipmentRequest", this, 2)
        serialDescriptor.addElement("provider", false)
        // Both elements are added with false, so neither is marked optional in the descriptor.
        serialDescriptor.addElement("reference", false)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): ConfirmShipmentRequest {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Bit 0x1 marks provider and 0x2 marks reference; a body holding only reference ends with
        // 2.
        var readFields: UInt = 0x0u
        var provider: String? = null
        var reference: String? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 means the decoder has no more elements; any other index outside 0 and 1
                    // throws UnknownFieldException.
                    inputLoopCompleted = true
                }
                0 -> {
                    // Read through the nullable element call, so an explicit null value is
                    // accepted and stored as null.
                    provider = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, StringSerializer, provider
                    )
                    readFields = readFields or 0x1u
                }
                1 -> {
                    reference = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, StringSerializer, reference
                    )
                    readFields = readFields or 0x2u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // A key absent from the input leaves its variable null, which is passed to the constructor
        // with the mask.
        return ConfirmShipmentRequest(readFields.toInt(), provider, reference, null)
    }

    /**
     * Both positions use the nullable StringSerializer, matching how deserialize reads indices 0
     * and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun serialize(encoder: Encoder, value: ConfirmShipmentRequest) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        ConfirmShipmentRequest.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
