/*
 * Converts a GetItemReputationAndFeedbacksResponse to and from a four-element structure: item
 * title, picture URL, a reputation object and a list of feedback entries. The reputation goes
 * through TrustItemReputationSerializer and each feedback entry through
 * TrustItemFeedbackSerializer, so a change in their shape changes the output here. Indexes 0 to 3
 * are shared by the descriptor, childSerializers, serialize and deserialize, and must stay in the
 * same order in all four.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.feedback.GetItemReputationAndFeedbacksResponse
import fr.ixvator.repositories.trust.api.feedback.TrustItemFeedback
import fr.ixvator.repositories.trust.api.feedback.TrustItemReputation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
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
 * Simple serialization and deserialization of [GetItemReputationAndFeedbacksResponse] objects.
 */
@OptIn(InternalSerializationApi::class)
public object GetItemReputationAndFeedbacksResponseSerializer : GeneratedSerializer<GetItemReputationAndFeedbacksResponse> {

    /**
     * List serializer over TrustItemFeedbackSerializer, created on the first .value access and
     * reused after that.
     */
    private val _listTrustOfferFeedbackSerializer = lazy {
        ListSerializer(TrustItemFeedbackSerializer)
    }

    /**
     * The count 4 must equal the number of addElement calls. Each element is optional, so an
     * absent key decodes as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.feedback.GetItemReputationAndFeedbacksResponse", this, 4
    ).apply {
        addElement("itemTitle", true)
        addElement("itemPictureUrl", true)
        addElement("reputation", true)
        addElement("feedback", true)
    }

    /**
     * Positions here match descriptor indexes; the descriptor takes the nested descriptors of
     * elements 2 and 3 from TrustItemReputationSerializer and from the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            TrustItemReputationSerializer.nullable,
            _listTrustOfferFeedbackSerializer.value.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: GetItemReputationAndFeedbacksResponse) {
        encoder.encodeStructure(descriptor) {
            // Elements go out in index order 0 to 3. The nullable wrappers let a null title, URL,
            // reputation or feedback list be written instead of failing.
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.itemTitle)
            encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.itemPictureUrl)
            encodeNullableSerializableElement(descriptor, 2, TrustItemReputationSerializer.nullable, value.reputation)
            encodeNullableSerializableElement(descriptor, 3, _listTrustOfferFeedbackSerializer.value.nullable, value.feedback)
        }
    }

    override fun deserialize(decoder: Decoder): GetItemReputationAndFeedbacksResponse {
        return decoder.decodeStructure(descriptor) {
            var itemTitle: String? = null
            var itemPictureUrl: String? = null
            var reputation: TrustItemReputation? = null
            var feedback: List<TrustItemFeedback>? = null

            var done: Boolean = false
            while (!done) {
                // Each index fills one local. A repeated key replaces the local with whatever the
                // decoder returns, and the earlier value is passed in as the old value. For
                // example, an input with only reputation and feedback yields indexes 2 and 3, then
                // DECODE_DONE, and itemTitle and itemPictureUrl stay null.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    0 -> { itemTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), itemTitle) }
                    1 -> { itemPictureUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), itemPictureUrl) }
                    2 -> { reputation = decodeNullableSerializableElement(descriptor, index, TrustItemReputationSerializer, reputation) }
                    3 -> { feedback = decodeNullableSerializableElement(descriptor, index, _listTrustOfferFeedbackSerializer.value, feedback) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            // Builds the response from whatever was decoded; fields never seen in the input stay
            // null.
            return@decodeStructure GetItemReputationAndFeedbacksResponse(
                itemTitle = itemTitle,
                itemPictureUrl = itemPictureUrl,
                reputation = reputation,
                feedback = feedback,
            )
        }
    }
}
