/*
 * Converts TrustUserFeedbackReply to and from a six-element structure: an Int id, a Date handled
 * by DateSerializers.date, and four Strings, all optional and nullable. serialize wraps the
 * model's write$Self$TrustRepository between beginStructure and endStructure. deserialize loops
 * over element indices, stores each value in a local and sets its bit in seenMask before building
 * the model. TrustUserFeedbackSerializer nests this type, through INSTANCE, as its reply element.
 */
package trust.serializers

import dates.DateSerializers
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackReply
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import java.util.Date

@OptIn(InternalSerializationApi::class)
public class TrustUserFeedbackReplySerializer : GeneratedSerializer<TrustUserFeedbackReply> {
    /**
     * Slot 2 is the only one not built from a primitive serializer. givenAt goes through
     * DateSerializers.date, so its wire form is whatever that serializer produces.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer.nullable,
            StringSerializer.nullable,
            DateSerializers.date.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Returns the shared empty array because no type-argument serializers are involved.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    public override fun serialize(
        encoder: Encoder,
        value: TrustUserFeedbackReply
    ) {
        // beginStructure and endStructure bracket the model's own field writing and must stay
        // paired.
        val compositeEncoder = encoder.beginStructure(descriptor)
        TrustUserFeedbackReply.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): TrustUserFeedbackReply {
        // Bit i records that element i was decoded.
        var seenMask = 0
        // Each local holds null until its element is seen. An element sent as null and one left
        // out both end here as null, and only seenMask tells them apart.
        var id: Int? = null
        var text: String? = null
        var givenAt: Date? = null
        var authorName: String? = null
        var authorAvatarUrl: String? = null
        var ownerId: String? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // The loop takes elements in the order the input gives them and stops at DECODE_DONE. An
        // unexpected index throws UnknownFieldException.
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            when (index) {
                0 -> {
                    id =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, id)
                    // OR-ing is idempotent, so a repeated id key overwrites the value but leaves
                    // bit 0 as it was.
                    seenMask = seenMask or 1
                }

                1 -> {
                    text =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, text)
                    seenMask = seenMask or 2
                }

                2 -> {
                    // This must match slot 2 of childSerializers, which supplies this element's
                    // descriptor.
                    givenAt =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DateSerializers.date, givenAt)
                    seenMask = seenMask or 4
                }

                3 -> {
                    authorName =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, authorName)
                    seenMask = seenMask or 8
                }

                4 -> {
                    authorAvatarUrl =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, authorAvatarUrl)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    ownerId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, ownerId)
                    // 0x20 is bit 5, the highest one used here. A reply carrying all six elements
                    // yields seenMask 0x3F (63), and one with only text and givenAt yields 2 or 4
                    // = 6.
                    seenMask = seenMask or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Paired with the beginStructure call before the loop.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the six values in index order, then null, following the model
        // constructor's parameter order.
        return TrustUserFeedbackReply(
            seenMask, id, text, givenAt, authorName, authorAvatarUrl, ownerId, null,
        )
    }

    /**
     * The addElement order fixes the indices 0 to 5 used in deserialize and childSerializers.
     * Every element is optional, so a format may omit any of them.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackReply",
            generatedSerializer = this,
            elementsCount = 6
        ).apply {
            addElement(
                name = "id",
                isOptional = true
            )
            addElement(
                name = "text",
                isOptional = true
            )
            addElement(
                name = "givenAt",
                isOptional = true
            )
            addElement(
                name = "authorName",
                isOptional = true
            )
            addElement(
                name = "authorAvatarUrl",
                isOptional = true
            )
            addElement(
                name = "ownerId",
                isOptional = true
            )
        }

    public companion object {
        /**
         * This is the single shared instance. TrustUserFeedbackSerializer references it for
         * element 9.
         */
        public val INSTANCE: GeneratedSerializer<TrustUserFeedbackReply> =
            TrustUserFeedbackReplySerializer()
    }
}
