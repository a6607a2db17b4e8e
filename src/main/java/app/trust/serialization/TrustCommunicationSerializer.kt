/*
 * Serializes TrustCommunication as a two-element structure, with replyTimeText at index 0 and
 * replyRateText at index 1, both optional nullable strings. deserialize reads elements in whatever
 * order the decoder reports them, tracks which keys were seen in a bit mask and builds the object
 * through its mask-taking constructor. serialize places the entity's write$Self$TrustRepository
 * call between beginStructure and endStructure.
 */
package app.trust.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.trust.api.profile.TrustCommunication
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

internal object TrustCommunicationSerializer : GeneratedSerializer<TrustCommunication> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.profile.TrustCommunication",
        TrustCommunicationSerializer,
        2
    ).apply {
        // Marked optional, so a missing key leaves the value null and its bit clear.
        addElement("replyTimeText", true)
        addElement("replyRateText", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustCommunication {
        // For example, only replyRateText present gives bitMask 0b10 = 2, and both present gives
        // 0b11 = 3.
        var bitMask = 0b0
        var replyTimeText: String? = null
        var replyRateText: String? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (shouldDecode) {
            // Indices outside 0 and 1, other than DECODE_DONE, throw UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // The current value goes in as the previous value, and if a key repeats it is
                    // decoded again and the new result is stored over the earlier one.
                    replyTimeText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        replyTimeText
                    )
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    replyRateText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        replyRateText
                    )
                    bitMask = bitMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Deserialization constructor: bitMask tells which fields were present
        return TrustCommunication(bitMask, replyTimeText, replyRateText, null)
    }

    /**
     * Serializer order here must match the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer))
    }

    override fun serialize(encoder: Encoder, value: TrustCommunication) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The entity writes its own fields into compositeEncoder; this object only opens and
        // closes the structure.
        TrustCommunication.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
