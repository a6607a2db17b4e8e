/*
 * Converts a TrustItemFeedbackDetails to and from a ten-element structure of IDs, text fields, two
 * dates, a score and a segment value. Dates go through DateSerializer and the segment through the
 * serializer generated for TrustSegment, so their encoded form is set there. Indexes 0 to 9 are
 * listed once in the descriptor and repeated in the same order in childSerializers, serialize and
 * deserialize. Inserting an element means renumbering every later index in all four places and
 * raising the count of 10.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedbackDetails
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

/**
 * Simple serialization and deserialization of [TrustItemFeedbackDetails] objects.
 */
@OptIn(InternalSerializationApi::class)
public object TrustItemFeedbackDetailsSerializer : GeneratedSerializer<TrustItemFeedbackDetails> {

    /**
     * Every element is optional, so an input may carry any subset of the ten keys. The count 10
     * must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.feedback.TrustItemFeedbackDetails", this, 10
    ).apply {
        addElement("tradeId", true)
        addElement("feedbackId", true)
        addElement("ownerId", true)
        addElement("recipientId", true)
        addElement("status", true)
        addElement("textReview", true)
        addElement("lastModified", true)
        addElement("score", true)
        addElement("givenAt", true)
        addElement("segmentExternalId", true)
    }

    /**
     * The descriptor reads these entries by position: 0 and 1 are Int, 2 to 5 String, 6 and 8
     * dates, 7 Float and 9 TrustSegment. Entry i must match element i, or the descriptor reports
     * the wrong element kinds.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            DateSerializer.nullable,
            Float.serializer().nullable,
            DateSerializer.nullable,
            TrustSegment.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: TrustItemFeedbackDetails) {
        encoder.encodeStructure(descriptor) {
            // Writes all ten elements in index order; a null in any field goes through the
            // nullable wrapper instead of raising an error.
            encodeNullableSerializableElement(descriptor, 0, Int.serializer().nullable, value.tradeId)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable, value.feedbackId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.ownerId)
            encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.recipientId)
            encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.status)
            encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.textReview)
            // Date values are handed to DateSerializer; this object does not decide their textual
            // or numeric form.
            encodeNullableSerializableElement(descriptor, 6, DateSerializer.nullable, value.lastModified)
            encodeNullableSerializableElement(descriptor, 7, Float.serializer().nullable, value.score)
            encodeNullableSerializableElement(descriptor, 8, DateSerializer.nullable, value.givenAt)
            // The segmentExternalId property is typed TrustSegment and uses that type's own
            // serializer.
            encodeNullableSerializableElement(descriptor, 9, TrustSegment.serializer().nullable, value.segmentExternalId)
        }
    }

    override fun deserialize(decoder: Decoder): TrustItemFeedbackDetails {
        return decoder.decodeStructure(descriptor) {
            // Locals start null, so any element absent from the input ends up null in the result.
            var tradeId: Int? = null
            var feedbackId: Int? = null
            var ownerId: String? = null
            var recipientId: String? = null
            var status: String? = null
            var textReview: String? = null
            var lastModified: Date? = null
            var score: Float? = null
            var givenAt: Date? = null
            var segmentExternalId: TrustSegment? = null

            var done: Boolean = false
            while (!done) {
                // Keys may come in any order. For an input with tradeId 12, score 4.5 and no other
                // keys, the loop yields indexes 0 and 7 and sets tradeId to 12 and score to 4.5f.
                // DECODE_DONE then ends it, and the other eight fields stay null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    // The non-null Int serializer is enough here because
                    // decodeNullableSerializableElement checks for a null itself before delegating
                    // to it.
                    0 -> { tradeId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), tradeId) }
                    1 -> { feedbackId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), feedbackId) }
                    2 -> { ownerId = decodeNullableSerializableElement(descriptor, index, String.serializer(), ownerId) }
                    3 -> { recipientId = decodeNullableSerializableElement(descriptor, index, String.serializer(), recipientId) }
                    4 -> { status = decodeNullableSerializableElement(descriptor, index, String.serializer(), status) }
                    5 -> { textReview = decodeNullableSerializableElement(descriptor, index, String.serializer(), textReview) }
                    6 -> { lastModified = decodeNullableSerializableElement(descriptor, index, DateSerializer, lastModified) }
                    7 -> { score = decodeNullableSerializableElement(descriptor, index, Float.serializer(), score) }
                    8 -> { givenAt = decodeNullableSerializableElement(descriptor, index, DateSerializer, givenAt) }
                    // An index beyond 9, or any negative code other than DECODE_DONE, falls to the
                    // else branch and throws UnknownFieldException.
                    9 -> { segmentExternalId = decodeNullableSerializableElement(descriptor, index, TrustSegment.serializer(), segmentExternalId) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            return@decodeStructure TrustItemFeedbackDetails(
                tradeId = tradeId,
                feedbackId = feedbackId,
                ownerId = ownerId,
                recipientId = recipientId,
                status = status,
                textReview = textReview,
                lastModified = lastModified,
                score = score,
                givenAt = givenAt,
                segmentExternalId = segmentExternalId,
            )
        }
    }
}
