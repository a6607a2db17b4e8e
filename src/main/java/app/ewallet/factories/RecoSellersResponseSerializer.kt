/*
 * Converts a RecoSellersResponse to and from structured encodings. Its only element, sellers, is
 * an optional, nullable list of CategoryRecommendationResponse. Decoding reads indices until the
 * decoder reports the end, takes the list serializer from slot 0 of the entity's
 * `$childSerializers` table, and passes a presence flag together with the list to the constructor.
 * Encoding hands the field writes to the entity's own write method.
 */
package app.ewallet.factories

import app.welletra.nullable
import fg0.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.recommendation.entities.CategoryRecommendationResponse
import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RecoSellersResponseSerializer : GeneratedSerializer<RecoSellersResponse> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.recommendation.entities.RecoSellersResponse", RecoSellersResponseSerializer, 1)
            .apply {
                addElement("sellers", true)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RecoSellersResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = RecoSellersResponse.`$childSerializers`
        var discriminator: Int
        var seen = 0
        // Stays null both when sellers is absent and when it is sent as null. Only seen tells the
        // two cases apart.
        var sellers: List<CategoryRecommendationResponse>? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    sellers = composite.decodeNullableSerializableElement(
                        descriptor, 0, typeParamsSerializers[0].value as DeserializationStrategy<List<CategoryRecommendationResponse>>, sellers
                    )
                    // Assigning 1 instead of or-ing is enough, because index 0 is the only bit
                    // this mask can hold.
                    seen = 1
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        return RecoSellersResponse(seen, sellers, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((RecoSellersResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)

    override fun serialize(encoder: Encoder, value: RecoSellersResponse) {
        val composite = encoder.beginStructure(descriptor)
        RecoSellersResponse.`write$Self$RecommendationRepository`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
