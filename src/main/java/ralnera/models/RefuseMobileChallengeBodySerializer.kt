/*
 * Reads and writes RefuseMobileChallengeBody, which has a single required request_id string at
 * index 0. init builds the descriptor, and childSerializers lists one string serializer for that
 * index. deserialize reads keys until the decoder returns -1, throwing UnknownFieldException for
 * any other index, then builds the body from the seen-mask and the string. serialize opens the
 * structure, lets the body type write its field, and closes it.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.RefuseMobileChallengeBody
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
internal object RefuseMobileChallengeBodySerializer : GeneratedSerializer<RefuseMobileChallengeBody> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.RefuseMobileChallengeBody",
            generatedSerializer = RefuseMobileChallengeBodySerializer,
            elementsCount = 1
        ).apply {
            // false marks request_id as not optional in the descriptor.
            addElement("request_id", false)
        }
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): RefuseMobileChallengeBody {
        val decoderInput = decoder.beginStructure(descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        while (!inputDone) {
            val inputIndex = decoderInput.decodeElementIndex(descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    local0 = decoderInput.decodeStringElement(descriptor, 0)
                    // The mask ends at 1 when request_id was read and at 0 when it was absent, in
                    // which case local0 stays null.
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(descriptor)
        return RefuseMobileChallengeBody(seenMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: RefuseMobileChallengeBody) {
        val output = encoder.beginStructure(descriptor)
        RefuseMobileChallengeBody.`write$Self$RalneraRepository`(value, output, descriptor)
        // endStructure must follow the field writes so the encoder can close the object.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
