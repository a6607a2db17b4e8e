/*
 * Reads and writes OneStep2faChangeBody as five required elements: client_id, challenge,
 * request_id and method as strings, then enabled as a boolean. The descriptor from init fixes
 * indexes 0 to 4. childSerializers and the when branches in deserialize follow the same order, so
 * adding, removing or reordering a field means changing all three places. deserialize accepts keys
 * in any order, records each in a local and a bit in a mask, and builds the body from both after
 * the structure ends. serialize frames the structure around the body's own field writer.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.OneStep2faChangeBody
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object OneStep2faChangeBodySerializer : GeneratedSerializer<OneStep2faChangeBody> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.OneStep2faChangeBody",
            generatedSerializer = OneStep2faChangeBodySerializer,
            elementsCount = 5,
        ).apply {
            // Each false flag marks its element as not optional.
            addElement("client_id", false)
            addElement("challenge", false)
            addElement("request_id", false)
            addElement("method", false)
            addElement("enabled", false)
        }
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): OneStep2faChangeBody {
        val decoderInput = decoder.beginStructure(descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        // enabled starts false, so this local alone cannot tell a missing key from an explicit
        // false; bit 0x10 records which it was.
        var local4 = false
        while (!inputDone) {
            when (val inputIndex = decoderInput.decodeElementIndex(descriptor)) {
                -1 -> inputDone = true
                0 -> {
                    local0 = decoderInput.decodeStringElement(descriptor, 0)
                    // Bits 1, 2, 4, 8 and 0x10 match indexes 0 to 4. A body with every key yields
                    // 31 (0x1F), and one lacking method yields 23.
                    seenMask0 = seenMask0 or 1
                }
                1 -> {
                    local1 = decoderInput.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or 2
                }
                2 -> {
                    local2 = decoderInput.decodeStringElement(descriptor, 2)
                    seenMask0 = seenMask0 or 4
                }
                3 -> {
                    local3 = decoderInput.decodeStringElement(descriptor, 3)
                    seenMask0 = seenMask0 or 8
                }
                4 -> {
                    local4 = decoderInput.decodeBooleanElement(descriptor, 4)
                    seenMask0 = seenMask0 or 0x10
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(descriptor)
        // Locals for absent string keys are still null when handed over.
        return OneStep2faChangeBody(seenMask0, local0, local1, local2, local3, local4, null)
    }

    override fun serialize(encoder: Encoder, value: OneStep2faChangeBody) {
        val output = encoder.beginStructure(descriptor)
        OneStep2faChangeBody.`write$Self$RalneraRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
