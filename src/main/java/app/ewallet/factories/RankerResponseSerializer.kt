/*
 * Converts a RankerResponse to and from structured encodings with three elements: ranking_id,
 * order and widgets. All three are declared required in the descriptor, yet they are decoded as
 * nullable values. Deserialization loops over element indices from the decoder, stores each into a
 * local, and sets one bit per element in a mask that is passed to the constructor along with the
 * values. The list serializer for order and the map serializer for widgets, whose values are
 * RecommendationCategoryResponse, come from slots 1 and 2 of the entity's `$childSerializers`
 * table, which childSerializers reads as well. Serialization delegates the field writes to the
 * entity itself, between beginStructure and endStructure.
 */
package app.ewallet.factories

import app.welletra.nullable
import fg0.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.recommendation.entities.RankerResponse
import fr.ixvator.repositories.recommendation.entities.RecommendationCategoryResponse
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RankerResponseSerializer : GeneratedSerializer<RankerResponse> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.recommendation.entities.RankerResponse", RankerResponseSerializer, 3)
            .apply {
                // false marks the element as required, unlike the elements of
                // CategoryRecommendationResponse, which are declared optional.
                addElement("ranking_id", false)

                addElement("order", false)

                addElement("widgets", false)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RankerResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = RankerResponse.`$childSerializers`
        var discriminator: Int
        var seen = 0
        var rankingId: String? = null
        var order: List<String>? = null
        var widgets: Map<String, RecommendationCategoryResponse>? = null
        discriminated@ while (true) {
            // Returns DECODE_DONE when the structure ends. Any index above 2 falls to the else
            // branch and throws UnknownFieldException.
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    rankingId = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, rankingId
                    )
                    seen = seen or 1
                }
                1 -> {
                    order = composite.decodeNullableSerializableElement(
                        descriptor, 1, typeParamsSerializers[1].value as DeserializationStrategy<List<String>>, order
                    )
                    seen = seen or 2
                }
                2 -> {
                    widgets = composite.decodeNullableSerializableElement(
                        descriptor, 2, typeParamsSerializers[2].value as DeserializationStrategy<Map<String, RecommendationCategoryResponse>>, widgets
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        // With all three keys present, seen is 1 or 2 or 4 = 7. A missing key leaves its bit clear
        // and its local null.
        return RankerResponse(seen, rankingId, order, widgets, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = RankerResponse.`$childSerializers`
        // Each slot is nullable to match the decodeNullableSerializableElement calls in
        // deserialize, even though the descriptor marks the elements required.
        return arrayOf(
            StringSerializer.nullable,
            (typeParamsSerializers[1].value as KSerializer<Any>).nullable,
            (typeParamsSerializers[2].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: RankerResponse) {
        val composite = encoder.beginStructure(descriptor)
        RankerResponse.`write$Self$RecommendationRepository`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
