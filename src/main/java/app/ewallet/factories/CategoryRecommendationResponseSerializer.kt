/*
 * Converts a CategoryRecommendationResponse to and from any format's structured encoding, using
 * three elements: item_id, label and ads. Each is optional and each may be null. Decoding walks
 * the element indices the decoder reports, fills one local per index and records every index seen
 * in a bitmask, which is handed to the entity's constructor. Encoding opens a structure and leaves
 * the field writing to the entity's own write method. The list serializer for ads comes from slot
 * 2 of the entity's `$childSerializers` table, so childSerializers and deserialize must read the
 * same slot.
 */
package app.ewallet.factories

import app.welletra.nullable
import fg0.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.recommendation.entities.CategoryRecommendationResponse
import fr.ixvator.repositories.recommendation.entities.RankerResponse
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object CategoryRecommendationResponseSerializer : GeneratedSerializer<CategoryRecommendationResponse> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.recommendation.entities.CategoryRecommendationResponse", CategoryRecommendationResponseSerializer, 3)
            .apply {
                addElement("item_id", true)

                addElement("label", true)

                addElement("ads", true)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CategoryRecommendationResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = CategoryRecommendationResponse.`$childSerializers`
        var discriminator: Int
        // Bit 1 marks item_id, bit 2 marks label and bit 4 marks ads. Input with only item_id and
        // ads ends with seen = 1 or 4 = 5.
        var seen = 0
        var itemId: String? = null
        var label: String? = null
        var ads: List<RankerResponse>? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    // If the same index arrives twice, the current value is passed back in as the
                    // previous value, and the decoded result replaces it.
                    itemId = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, itemId
                    )
                    seen = seen or 1
                }
                1 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, label
                    )
                    seen = seen or 2
                }
                2 -> {
                    ads = composite.decodeNullableSerializableElement(
                        descriptor, 2, typeParamsSerializers[2].value as DeserializationStrategy<List<RankerResponse>>, ads
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        // The seen mask goes in first, so the constructor learns which elements were present,
        // which a null value alone cannot show.
        return CategoryRecommendationResponse(seen, itemId, label, ads, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = CategoryRecommendationResponse.`$childSerializers`
        // Order must match the descriptor indices 0, 1 and 2. Every entry is made nullable because
        // each element may carry null.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (typeParamsSerializers[2].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: CategoryRecommendationResponse) {
        val composite = encoder.beginStructure(descriptor)
        CategoryRecommendationResponse.`write$Self$RecommendationRepository`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
