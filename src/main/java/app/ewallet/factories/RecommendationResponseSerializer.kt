/*
 * Converts a RecommendationResponse to and from structured encodings with four optional, nullable
 * elements: referer_type, referer_id, ads and items, the last two both lists of AdResponse.
 * Decoding pulls element indices from the decoder until it reports the end, decodes each element
 * into its own local and records its index in a bitmask. The mask is then passed with the four
 * values to the entity's constructor. Both lists take their serializers from slots 2 and 3 of the
 * entity's `$childSerializers` table, the same slots that childSerializers returns. Serialization
 * lets the entity write its own fields between beginStructure and endStructure.
 */
package app.ewallet.factories

import app.welletra.nullable
import fg0.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.recommendation.entities.AdResponse
import fr.ixvator.repositories.recommendation.entities.RecommendationResponse
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RecommendationResponseSerializer : GeneratedSerializer<RecommendationResponse> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.recommendation.entities.RecommendationResponse", RecommendationResponseSerializer, 4)
            .apply {
                addElement("referer_type", true)

                addElement("referer_id", true)

                // ads and items share an element type but keep separate indices, so each is stored
                // and flagged on its own.
                addElement("ads", true)

                addElement("items", true)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RecommendationResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = RecommendationResponse.`$childSerializers`
        var discriminator: Int
        // For example, referer_id and items present gives seen = 2 or 8 = 10. A key sent twice
        // still sets its bit only once.
        var seen = 0
        var refererType: String? = null
        var refererId: String? = null
        var ads: List<AdResponse>? = null
        var items: List<AdResponse>? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                // This is the only exit from the loop. An index outside 0 to 3 throws
                // UnknownFieldException instead.
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    refererType = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, refererType
                    )
                    seen = seen or 1
                }
                1 -> {
                    refererId = composite.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, refererId
                    )
                    seen = seen or 2
                }
                2 -> {
                    ads = composite.decodeNullableSerializableElement(
                        descriptor, 2, typeParamsSerializers[2].value as DeserializationStrategy<List<AdResponse>>, ads
                    )
                    seen = seen or 4
                }
                3 -> {
                    items = composite.decodeNullableSerializableElement(
                        descriptor, 3, typeParamsSerializers[3].value as DeserializationStrategy<List<AdResponse>>, items
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        return RecommendationResponse(seen, refererType, refererId, ads, items, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = RecommendationResponse.`$childSerializers`
        // Entries follow descriptor order: the first two are the nullable string serializer, and
        // the last two are the table's list serializers made nullable.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (typeParamsSerializers[2].value as KSerializer<Any>).nullable,
            (typeParamsSerializers[3].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: RecommendationResponse) {
        val composite = encoder.beginStructure(descriptor)
        RecommendationResponse.`write$Self$RecommendationRepository`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
