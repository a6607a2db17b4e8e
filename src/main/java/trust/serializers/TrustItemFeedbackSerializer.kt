/*
 * Converts a TrustItemFeedback to and from a nine-element structure of strings, flags, a score, a
 * count, a role and nested details. The details at index 8 go through
 * TrustItemFeedbackDetailsSerializer and role through the serializer generated for TrustRole, so
 * the output is an outer structure holding a nested ten-element details structure. This object is
 * also the item serializer for the feedback lists in
 * GetItemReputationAndFeedbacksResponseSerializer and GetUserFeedbacksResponseSerializer, so
 * changing it changes both of those responses.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustRole
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedback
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

/**
 * Simple serialization and deserialization of [TrustItemFeedback] objects.
 */
@OptIn(InternalSerializationApi::class)
public object TrustItemFeedbackSerializer : GeneratedSerializer<TrustItemFeedback> {

    /**
     * Nine optional elements: the count 9 must equal the number of addElement calls, and each name
     * is the key a format reads and writes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.feedback.TrustItemFeedback", this, 9
    ).apply {
        addElement("name", true)
        addElement("isProfessional", true)
        addElement("avatarUrl", true)
        addElement("localProfileId", true)
        addElement("verified", true)
        addElement("overallScore", true)
        addElement("numberOfReceivedFeedbacks", true)
        addElement("role", true)
        addElement("feedback", true)
    }

    /**
     * Position decides each element's descriptor: 1 and 4 are Boolean, 5 Float, 6 Int, 7
     * TrustRole, 8 the details serializer, and the rest String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Float.serializer().nullable,
            Int.serializer().nullable,
            TrustRole.serializer().nullable,
            TrustItemFeedbackDetailsSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: TrustItemFeedback) {
        // Writes nine elements in index order. Nulls pass through the nullable wrappers, and a
        // non-null feedback is written as a nested structure by
        // TrustItemFeedbackDetailsSerializer.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.name)
            encodeNullableSerializableElement(descriptor, 1, Boolean.serializer().nullable, value.isProfessional)
            encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.avatarUrl)
            encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.localProfileId)
            encodeNullableSerializableElement(descriptor, 4, Boolean.serializer().nullable, value.verified)
            encodeNullableSerializableElement(descriptor, 5, Float.serializer().nullable, value.overallScore)
            encodeNullableSerializableElement(descriptor, 6, Int.serializer().nullable, value.numberOfReceivedFeedbacks)
            encodeNullableSerializableElement(descriptor, 7, TrustRole.serializer().nullable, value.role)
            encodeNullableSerializableElement(descriptor, 8, TrustItemFeedbackDetailsSerializer.nullable, value.feedback)
        }
    }

    override fun deserialize(decoder: Decoder): TrustItemFeedback {
        return decoder.decodeStructure(descriptor) {
            // All locals begin null, and that is the value any key missing from the input keeps.
            var name: String? = null
            var isProfessional: Boolean? = null
            var avatarUrl: String? = null
            var localProfileId: String? = null
            var verified: Boolean? = null
            var overallScore: Float? = null
            var numberOfReceivedFeedbacks: Int? = null
            var role: TrustRole? = null
            var feedback: TrustItemFeedbackDetails? = null

            var done: Boolean = false
            while (!done) {
                // For example, an input with name set to x, verified true and a feedback object
                // yields indexes 0, 4 and 8 in the order the keys appear. Index 8 runs
                // TrustItemFeedbackDetailsSerializer on the nested object, and the other six
                // fields stay null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    // Plain non-null serializers are passed because
                    // decodeNullableSerializableElement handles a null value before delegating.
                    0 -> { name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name) }
                    1 -> { isProfessional = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isProfessional) }
                    2 -> { avatarUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), avatarUrl) }
                    3 -> { localProfileId = decodeNullableSerializableElement(descriptor, index, String.serializer(), localProfileId) }
                    4 -> { verified = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), verified) }
                    5 -> { overallScore = decodeNullableSerializableElement(descriptor, index, Float.serializer(), overallScore) }
                    6 -> { numberOfReceivedFeedbacks = decodeNullableSerializableElement(descriptor, index, Int.serializer(), numberOfReceivedFeedbacks) }
                    7 -> { role = decodeNullableSerializableElement(descriptor, index, TrustRole.serializer(), role) }
                    // Any index outside 0..8 ends the loop with UnknownFieldException from the
                    // else branch below.
                    8 -> { feedback = decodeNullableSerializableElement(descriptor, index, TrustItemFeedbackDetailsSerializer, feedback) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            // Fields are passed by name, so their order here need not match the index order.
            return@decodeStructure TrustItemFeedback(
                name = name,
                isProfessional = isProfessional,
                avatarUrl = avatarUrl,
                localProfileId = localProfileId,
                verified = verified,
                overallScore = overallScore,
                numberOfReceivedFeedbacks = numberOfReceivedFeedbacks,
                role = role,
                feedback = feedback,
            )
        }
    }
}
