/*
 * Converts ValidateMobileChallengeBody to and from a serial form with one required request_id
 * string. The descriptor made in init assigns that name index 0, which childSerializers and the
 * decode branch must keep. deserialize loops over the keys the decoder reports, stops at -1 and
 * rejects any other index with UnknownFieldException. It then builds the body from the seen-mask
 * and the string. serialize wraps the body's own field writer in beginStructure and endStructure.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.ValidateMobileChallengeBody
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
internal object ValidateMobileChallengeBodySerializer : GeneratedSerializer<ValidateMobileChallengeBody> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.ValidateMobileChallengeBody",
            generatedSerializer = ValidateMobileChallengeBodySerializer,
            elementsCount = 1
        ).apply {
            // The false flag marks request_id required in the descriptor.
            addElement("request_id", false)
        }
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ValidateMobileChallengeBody {
        val decoderInput = decoder.beginStructure(descriptor)
        var inputDone = false
        // Bit 0x1 is set once request_id is read, so the mask is 1 for a complete body and 0 for
        // one lacking the key.
        var seenMask0 = 0
        var local0: String? = null
        while (!inputDone) {
            val inputIndex = decoderInput.decodeElementIndex(descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    // A repeated request_id key replaces the earlier string.
                    local0 = decoderInput.decodeStringElement(descriptor, 0)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(descriptor)
        return ValidateMobileChallengeBody(seenMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: ValidateMobileChallengeBody) {
        val output = encoder.beginStructure(descriptor)
        ValidateMobileChallengeBody.`write$Self$RalneraRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
