/*
 * Reads and writes a Feedback made of two optional, nullable numbers: an Int received_count and a
 * Float overall_score. The decode loop pulls element indices until DECODE_DONE, decodes each into
 * a local and ORs that element's bit into bitField1. It then closes the structure and passes the
 * mask and both values to the constructor. Writing is delegated to Feedback.`write$Self` on the
 * same descriptor.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Feedback
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FeedbackSerializer : GeneratedSerializer<Feedback> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer().nullable, Float.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The element count 2 must equal the number of addElement calls. The names given are the keys
     * matched in the input, so they must be spelled exactly as the data spells them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo." +
                "entities.UserCardApiResponse.Feedback", this, 2).apply {
            addElement("received_count", true)
            addElement("overall_score", true)
        }

    override fun serialize(encoder: Encoder, obj: Feedback) {
        encoder.beginStructure(descriptor).run {
            Feedback.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Feedback {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var received_count: Int? = null
            var overall_score: Float? = null
            // One bit per element index that was read from the input
            bitField1 = 0
            do {
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    // Inside a loop, break leaves the enclosing do-while rather than only the
                    // when, so while (true) ends here.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // An explicit null in the input also sets the bit, unlike a missing key;
                        // both leave the value null. A repeated key is decoded again, and setting
                        // its bit twice changes nothing.
                        received_count = decodeNullableSerializableElement(descriptor, 0,
                            Int.serializer(), received_count)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        overall_score = decodeNullableSerializableElement(descriptor, 1,
                            Float.serializer(), overall_score)
                        bitField1 = bitField1 or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            endStructure(descriptor)
            // For example, both keys present gives bitField1 = 3 (1 or 2), and an empty object
            // gives 0 with both values null.
            Feedback(bitField1, received_count, overall_score, null)
        }
    }
}
