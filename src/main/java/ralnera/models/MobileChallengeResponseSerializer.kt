/*
 * Reads and writes MobileChallengeResponse, whose request_id string and validated boolean are both
 * marked required in the descriptor. deserialize walks the keys in input order, stores each in a
 * local and sets its bit in a mask. It then builds the response from the mask and the locals.
 * serialize frames the structure and lets the response type write its fields. Indexes 0 and 1 must
 * match across the addElement order, childSerializers and the decode branches.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.MobileChallengeResponse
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
internal object MobileChallengeResponseSerializer : GeneratedSerializer<MobileChallengeResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.MobileChallengeResponse",
            generatedSerializer = MobileChallengeResponseSerializer,
            elementsCount = 2
        ).apply {
            addElement("request_id", false)
            addElement("validated", false)
        }
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): MobileChallengeResponse {
        val decoderInput = decoder.beginStructure(descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        // A missing validated key leaves this at false with bit 0x2 clear, so the mask, not the
        // value, shows whether the key was sent.
        var local1 = false
        while (!inputDone) {
            val inputIndex = decoderInput.decodeElementIndex(descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    local0 = decoderInput.decodeStringElement(descriptor, 0)
                    // Reading both keys gives a mask of 0x3. A repeated key overwrites the local
                    // and sets the same bit again.
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    local1 = decoderInput.decodeBooleanElement(descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(descriptor)
        // request_id is still null here if the key was absent.
        return MobileChallengeResponse(seenMask0, local0, local1, null)
    }

    override fun serialize(encoder: Encoder, value: MobileChallengeResponse) {
        val output = encoder.beginStructure(descriptor)
        MobileChallengeResponse.`write$Self$RalneraRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
