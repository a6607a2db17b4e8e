/*
 * Converts a GetUserFeedbacksResponse to and from a two-element structure: a reputation object
 * through TrustItemReputationSerializer and a feedback list through TrustItemFeedbackSerializer.
 * It uses the same nested serializers and keys as GetItemReputationAndFeedbacksResponseSerializer,
 * so both responses encode reputation and feedback the same way. Indexes 0 and 1 must line up
 * across the descriptor, childSerializers, serialize and deserialize.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbacksResponse
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedback
import fr.ixvator.repositories.trust.api.feedback.TrustItemReputation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Simple serialization and deserialization of [GetUserFeedbacksResponse] objects.
 */
@OptIn(InternalSerializationApi::class)
public object GetUserFeedbacksResponseSerializer : GeneratedSerializer<GetUserFeedbacksResponse> {

    /**
     * List serializer over TrustItemFeedbackSerializer, built lazily the first time .value is
     * read.
     */
    private val _listTrustOfferFeedbackSerializer = lazy {
        ListSerializer(TrustItemFeedbackSerializer)
    }

    /**
     * The count 2 matches the two addElement calls. Both elements are optional, so either key may
     * be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.feedback.GetUserFeedbacksResponse", this, 2
    ).apply {
        addElement("reputation", true)
        addElement("feedback", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            TrustItemReputationSerializer.nullable,
            _listTrustOfferFeedbackSerializer.value.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: GetUserFeedbacksResponse) {
        encoder.encodeStructure(descriptor) {
            // Index 0 carries reputation and index 1 the list, matching the descriptor's order.
            encodeNullableSerializableElement(descriptor, 0, TrustItemReputationSerializer.nullable, value.reputation)
            encodeNullableSerializableElement(descriptor, 1, _listTrustOfferFeedbackSerializer.value.nullable, value.feedback)
        }
    }

    override fun deserialize(decoder: Decoder): GetUserFeedbacksResponse {
        return decoder.decodeStructure(descriptor) {
            var reputation: TrustItemReputation? = null
            var feedback: List<TrustItemFeedback>? = null

            var done: Boolean = false
            while (!done) {
                // For an input holding only feedback with three entries, the loop sees index 1,
                // fills feedback with three items and stops at DECODE_DONE with reputation null.
                // Any other index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    0 -> { reputation = decodeNullableSerializableElement(descriptor, index, TrustItemReputationSerializer, reputation) }
                    1 -> { feedback = decodeNullableSerializableElement(descriptor, index, _listTrustOfferFeedbackSerializer.value, feedback) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            // Missing elements reach the constructor as null.
            return@decodeStructure GetUserFeedbacksResponse(
                reputation = reputation,
                feedback = feedback,
            )
        }
    }
}
