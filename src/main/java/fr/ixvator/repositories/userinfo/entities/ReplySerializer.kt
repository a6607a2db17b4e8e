/*
 * Turns a Reply into its encoded form and back. A Reply has five optional, nullable elements: two
 * Ints, in_minutes and rate, around three text fields. deserialize repeatedly asks the decoder for
 * the next element index and decodes that element with its matching serializer into a local. Each
 * element seen sets one bit in bitField1, and the mask and the five locals are handed to the Reply
 * constructor once the structure is closed. serialize delegates all field output to
 * Reply.`write$Self`, bracketed by beginStructure and endStructure, which must always come in that
 * order.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Reply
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
object ReplySerializer : GeneratedSerializer<Reply> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // The order is Int, three Strings, Int, following element indices 0 to 4 exactly as the
        // when branches below do.
        return arrayOf(
            Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, Int.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The element count 5 must match the five addElement calls, and each name is the key looked up
     * in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo." +
                "entities.UserCardApiResponse.Reply", this, 5).apply {
            addElement("in_minutes", true)
            addElement("text", true)
            addElement("reply_time_text", true)
            addElement("rate_text", true)
            addElement("rate", true)
        }

    override fun serialize(encoder: Encoder, obj: Reply) {
        encoder.beginStructure(descriptor).run {
            Reply.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Reply {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var in_minutes: Int? = null
            var text: String? = null
            var reply_time_text: String? = null
            var rate_text: String? = null
            var rate: Int? = null

            // One bit per element index that was read from the input
            bitField1 = 0

            // Set to false only when the decoder reports DECODE_DONE.
            var repeatLoop = true

            do {
                // Any index besides DECODE_DONE and 0 to 4 falls into the else branch, which
                // throws UnknownFieldException with that index.
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> repeatLoop = false
                    0 -> {
                        // The non-null Int serializer is given here because
                        // decodeNullableSerializableElement itself deals with an explicit null. A
                        // null value still sets bit 1.
                        in_minutes = decodeNullableSerializableElement(descriptor, 0,
                            Int.serializer(), in_minutes)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        text = decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), text)
                        bitField1 = bitField1 or 2
                    }
                    2 -> {
                        reply_time_text = decodeNullableSerializableElement(descriptor, 2,
                            String.serializer(), reply_time_text)
                        bitField1 = bitField1 or 4
                    }
                    3 -> {
                        rate_text = decodeNullableSerializableElement(descriptor, 3,
                            String.serializer(), rate_text)
                        bitField1 = bitField1 or 8
                    }
                    4 -> {
                        // The rate element is decoded as an Int, separately from rate_text, which
                        // carries a String.
                        rate = decodeNullableSerializableElement(descriptor, 4,
                            Int.serializer(), rate)
                        bitField1 = bitField1 or 16
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (repeatLoop)
            endStructure(descriptor)
            // For example, input holding in_minutes and rate gives bitField1 = 1 or 16 = 17, with
            // the three text fields null.
            Reply(bitField1, in_minutes, text, reply_time_text, rate_text,
                rate, null)
        }
    }
}
