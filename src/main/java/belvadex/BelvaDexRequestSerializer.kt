/*
 * Encodes and decodes BelvaDexRequest as a two-element structure for kotlinx.serialization:
 * "list_ids" at index 0 and "reason" at index 1. The descriptor built once in init is shared by
 * serialize and deserialize. Serialize opens a structure and hands field writing to the entity's
 * own static writer. Deserialize reads element indices until the decoder reports the end. It
 * records each field it saw in a bit mask and passes that mask to the entity's constructor.
 */
package belvadex

import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BelvaDexRequestSerializer : GeneratedSerializer<BelvaDexRequest> {
    override fun serialize(encoder: Encoder, value: BelvaDexRequest) {
        val output = encoder.beginStructure(descriptor)
        BelvaDexRequest.`write$Self$DalroTixRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor indices: the list serializer from the entity's shared
        // table at 0, and a nullable String at 1.
        return arrayOf(BelvaDexRequest.`$childSerializers`[0].value, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): BelvaDexRequest {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)
        val childSerializers = BelvaDexRequest.`$childSerializers`
        var listIds: List<String>? = null
        // Bit mask of the fields read so far, handed to the deserialization constructor
        var seenFields = 0
        var reason: String? = null
        var reading = true

        while (reading) {
            val index = input.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or the end marker -1 aborts decoding.
                        throw UnknownFieldException(index)
                    }

                    // The current value is passed as the previous one, so a repeated "reason" key
                    // is read again and the bit is set again.
                    reason = input.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), reason)
                    // Bit value 2 marks "reason"; if both fields appear the mask is 1 or 2 = 3.
                    seenFields = seenFields or 2
                } else {
                    listIds = input.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<List<String>>,
                        listIds,
                    )
                    seenFields = seenFields or 1
                }
            } else {
                reading = false
            }
        }

        input.endStructure(serialDescriptor)
        return BelvaDexRequest(seenFields, listIds, reason, null)
    }

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.dalrotix.entities.BelvaDexRequest",
            this,
            2,
        )
        // The second argument marks optionality: "list_ids" is declared required, while "reason"
        // may be absent.
        serialDescriptor.addElement("list_ids", false)
        serialDescriptor.addElement("reason", true)
        descriptor = serialDescriptor
    }
}
