/*
 * Converts TrustUserFeedback, a ten-element structure of two Int ids, four Strings, a Float score,
 * a Date, a TrustSegment and a nested TrustUserFeedbackReply. The segment's serializer is taken
 * from slot 8 of the model's `$childSerializers` array, the date uses DateSerializers.date and the
 * reply uses TrustUserFeedbackReplySerializer.INSTANCE. TrustUserFeedbackResultSerializer in turn
 * nests this type through INSTANCE. Writing hands the fields to the model's
 * write$Self$TrustRepository inside one structure. Reading gathers elements in input order into
 * locals and a ten-bit seenMask, then calls the model constructor.
 */
package trust.serializers

import dates.DateSerializers
import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedback
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackReply
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import java.util.Date

@OptIn(InternalSerializationApi::class)
public class TrustUserFeedbackSerializer : GeneratedSerializer<TrustUserFeedback> {
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 8 of the model's array is read, matching element 8, segmentExternalId. The
        // other nine serializers are named directly.
        val lazySerializers = TrustUserFeedback.`$childSerializers`
        // Index order here must equal the descriptor's. Each entry is nullable because every
        // element may carry null.
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            FloatSerializer.nullable,
            DateSerializers.date.nullable,
            (lazySerializers[8].value as KSerializer<TrustSegment>).nullable,
            TrustUserFeedbackReplySerializer.INSTANCE.nullable,
        )
    }

    /**
     * The shared empty array is returned because no type-argument serializers are needed.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    public override fun serialize(encoder: Encoder, value: TrustUserFeedback) {
        // endStructure must follow the model's field writing so the structure opened here is
        // closed.
        val compositeEncoder = encoder.beginStructure(descriptor)
        TrustUserFeedback.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): TrustUserFeedback {
        // Bit i records that element i was decoded.
        var seenMask = 0
        // The ten locals start at null. A field missing from the input stays null and leaves its
        // bit clear, the same value as a field sent as null but with a different mask.
        var tradeId: Int? = null
        var feedbackId: Int? = null
        var ownerId: String? = null
        var recipientId: String? = null
        var status: String? = null
        var textReview: String? = null
        var score: Float? = null
        var givenAt: Date? = null
        var segmentExternalId: TrustSegment? = null
        var reply: TrustUserFeedbackReply? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // The array is fetched once before the loop, for use by the index 8 branch.
        val lazySerializers = TrustUserFeedback.`$childSerializers`
        while (true) {
            // Elements are taken in the order the decoder reports them. The loop stops at
            // DECODE_DONE, and any index above 9 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            when (index) {
                0 -> {
                    // The earlier value is passed as the previous value. A repeated key replaces
                    // it, and the bit is simply set again.
                    tradeId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, tradeId)
                    seenMask = seenMask or 1
                }

                1 -> {
                    feedbackId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, feedbackId)
                    seenMask = seenMask or 2
                }

                2 -> {
                    ownerId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, ownerId)
                    seenMask = seenMask or 4
                }

                3 -> {
                    recipientId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, recipientId)
                    seenMask = seenMask or 8
                }

                4 -> {
                    status =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, status)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    textReview =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, textReview)
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    score =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer, score)
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    // The date goes through the same DateSerializers.date as slot 7 of
                    // childSerializers.
                    givenAt =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, DateSerializers.date, givenAt)
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    // Casts the same slot 8 entry used in childSerializers, as
                    // DeserializationStrategy<TrustSegment>.
                    segmentExternalId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 8,
                            lazySerializers[8].value as DeserializationStrategy<TrustSegment>, segmentExternalId
                        )
                    seenMask = seenMask or 0x100
                }

                9 -> {
                    // The nested reply is read in full by TrustUserFeedbackReplySerializer, which
                    // keeps its own six-bit mask, separate from this one.
                    reply =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 9,
                            TrustUserFeedbackReplySerializer.INSTANCE, reply
                        )
                    // 0x200 is bit 9; with all ten elements present seenMask is 0x3FF (1023).
                    seenMask = seenMask or 0x200
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened before the loop, once DECODE_DONE has been seen.
        compositeDecoder.endStructure(descriptor)
        // Example: input with only tradeId, score and reply gives 1 or 0x40 or 0x200 = 0x241
        // (577). The mask goes first and null last, in the model constructor's parameter order.
        return TrustUserFeedback(
            seenMask, tradeId, feedbackId, ownerId, recipientId, status, textReview, score, givenAt,
            segmentExternalId, reply, null,
        )
    }

    /**
     * The ten optional elements fix the indices 0 to 9, so the order of addElement calls must
     * match childSerializers and the deserialize branches.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.trust.api.feedback.TrustUserFeedback",
            generatedSerializer = this,
            elementsCount = 10
        ).apply {
            addElement(
                name = "tradeId",
                isOptional = true
            )
            addElement(
                name = "feedbackId",
                isOptional = true
            )
            addElement(
                name = "ownerId",
                isOptional = true
            )
            addElement(
                name = "recipientId",
                isOptional = true
            )
            addElement(
                name = "status",
                isOptional = true
            )
            addElement(
                name = "textReview",
                isOptional = true
            )
            addElement(
                name = "score",
                isOptional = true
            )
            addElement(
                name = "givenAt",
                isOptional = true
            )
            addElement(
                name = "segmentExternalId",
                isOptional = true
            )
            addElement(
                name = "reply",
                isOptional = true
            )
        }

    public companion object {
        /**
         * Shared instance; TrustUserFeedbackResultSerializer uses it for element 1.
         */
        public val INSTANCE: GeneratedSerializer<TrustUserFeedback> =
            TrustUserFeedbackSerializer()
    }
}
