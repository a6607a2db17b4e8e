/*
 * Converts a GetUserFeedbackListResponse to and from a three-element structure: a single
 * reputation entry, a list of entries and pagination data. The single entry and each list item
 * both go through TrustReputationFeedbackSerializer, and pagination goes through
 * TrustUserFeedbackPaginationSerializer. The element order (0 reputation, 1 result, 2 pagination)
 * is shared by the descriptor, childSerializers, serialize and deserialize.
 */
package trust.serializers

import app.trust.serialization.TrustReputationFeedbackSerializer
import fr.ixvator.repositories.trust.api.feedback.GetUserFeedbackListResponse
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackPagination
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackPaginationSerializer
import fr.ixvator.repositories.trust.api.profile.TrustReputationFeedback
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
 * Simple serialization and deserialization of [GetUserFeedbackListResponse] objects.
 */
@OptIn(InternalSerializationApi::class)
public object GetUserFeedbackListResponseSerializer : GeneratedSerializer<GetUserFeedbackListResponse> {

    /**
     * List serializer over TrustReputationFeedbackSerializer, built on the first .value access and
     * reused after that.
     */
    private val _listTrustReputationFeedbackSerializer = lazy {
        ListSerializer(TrustReputationFeedbackSerializer)
    }

    /**
     * The serial name is that of the entity class, not of this serializer's package. The count 3
     * matches the addElement calls, and optional elements decode as null when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.feedback.GetUserFeedbackListResponse", this, 3
    ).apply {
        addElement("reputation", true)
        addElement("result", true)
        addElement("pagination", true)
    }

    /**
     * Entry 0 and the items of entry 1 share one element serializer, so both carry the same
     * descriptor shape.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            TrustReputationFeedbackSerializer.nullable,
            _listTrustReputationFeedbackSerializer.value.nullable,
            TrustUserFeedbackPaginationSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: GetUserFeedbackListResponse) {
        encoder.encodeStructure(descriptor) {
            // Elements are written in index order, and the nullable wrappers let each of the three
            // be null on output.
            encodeNullableSerializableElement(descriptor, 0, TrustReputationFeedbackSerializer.nullable, value.reputation)
            encodeNullableSerializableElement(descriptor, 1, _listTrustReputationFeedbackSerializer.value.nullable, value.result)
            encodeNullableSerializableElement(descriptor, 2, TrustUserFeedbackPaginationSerializer.nullable, value.pagination)
        }
    }

    override fun deserialize(decoder: Decoder): GetUserFeedbackListResponse {
        return decoder.decodeStructure(descriptor) {
            var reputation: TrustReputationFeedback? = null
            var result: List<TrustReputationFeedback>? = null
            var pagination: TrustUserFeedbackPagination? = null

            var done: Boolean = false
            while (!done) {
                // Index 1 decodes the whole list in one call through the list serializer. For a
                // body whose result holds two entries and which has no pagination, result gets a
                // two-item list and pagination stays null. Indexes outside 0..2 throw
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    0 -> { reputation = decodeNullableSerializableElement(descriptor, index, TrustReputationFeedbackSerializer, reputation) }
                    1 -> { result = decodeNullableSerializableElement(descriptor, index, _listTrustReputationFeedbackSerializer.value, result) }
                    2 -> { pagination = decodeNullableSerializableElement(descriptor, index, TrustUserFeedbackPaginationSerializer, pagination) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            // Fields never present in the input are passed on as null.
            return@decodeStructure GetUserFeedbackListResponse(
                reputation = reputation,
                result = result,
                pagination = pagination,
            )
        }
    }
}
