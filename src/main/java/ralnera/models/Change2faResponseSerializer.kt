/*
 * Converts a Change2faResponse to and from a serial format that has one optional, nullable
 * redirect_uri element. The descriptor built in init names that element. deserialize reads keys in
 * any order until the decoder signals the end. serialize frames the structure and passes the field
 * writing to the response type. Index 0 must mean redirect_uri in the descriptor, in
 * childSerializers and in the decode branch alike.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.Change2faResponse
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
internal object Change2faResponseSerializer : GeneratedSerializer<Change2faResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.Change2faResponse",
            generatedSerializer = Change2faResponseSerializer,
            elementsCount = 1
        ).apply {
            // The true flag marks redirect_uri optional, so input without it still decodes.
            addElement("redirect_uri", true)
        }
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): Change2faResponse {
        val decoderInput = decoder.beginStructure(descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        while (!inputDone) {
            // -1 is the decoder's end-of-structure signal, and any index past 0 throws.
            val inputIndex = decoderInput.decodeElementIndex(descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    local0 = decoderInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0,
                    )
                    // A mask of 0 after the loop means the key never appeared, and 1 means it was
                    // read, even when its value was null. With one element, assigning 0x1 gives
                    // the same result as or-ing it in.
                    seenMask0 = 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(descriptor)
        return Change2faResponse(seenMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: Change2faResponse) {
        val output = encoder.beginStructure(descriptor)
        Change2faResponse.`write$Self$RalneraRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
