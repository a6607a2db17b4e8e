/*
 * Converts a RecommendationCategoryResponse to and from structured encodings with four optional,
 * nullable elements: widget_display_id, referer_type, label and items. The decode loop asks the
 * decoder for the next element index, decodes that element into a local and sets the matching bit
 * of a presence mask. Once the decoder signals the end, it builds the entity from the mask and the
 * four locals. The three string elements use the nullable string serializer directly, while items
 * takes its list serializer from slot 3 of the entity's `$childSerializers` table. Encoding wraps
 * the entity's own write method in beginStructure and endStructure.
 */
package app.ewallet.factories

import app.welletra.nullable
import fg0.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.recommendation.entities.AdResponse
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

object RecommendationCategoryResponseSerializer : GeneratedSerializer<RecommendationCategoryResponse> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.recommendation.entities.RecommendationCategoryResponse", RecommendationCategoryResponseSerializer, 4)
            .apply {
                addElement("widget_display_id", true)

                addElement("referer_type", true)

                addElement("label", true)

                // Descriptor indices follow this addElement order, 0 to 3. The when branches and
                // childSerializers must use the same numbering.
                addElement("items", true)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RecommendationCategoryResponse {
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = RecommendationCategoryResponse.`$childSerializers`
        var discriminator: Int
        // Bits are 1, 2, 4 and 8 for indices 0 to 3. A payload with only label and items yields
        // seen = 4 or 8 = 12.
        var seen = 0
        var widgetDisplayId: String? = null
        var refererType: String? = null
        var label: String? = null
        var items: List<AdResponse>? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    widgetDisplayId = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, widgetDisplayId
                    )
                    seen = seen or 1
                }
                1 -> {
                    refererType = composite.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, refererType
                    )
                    seen = seen or 2
                }
                2 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor, 2, StringSerializer, label
                    )
                    seen = seen or 4
                }
                3 -> {
                    // Only slot 3 of the table is read here, because the string elements use the
                    // string serializer directly.
                    items = composite.decodeNullableSerializableElement(
                        descriptor, 3, typeParamsSerializers[3].value as DeserializationStrategy<List<AdResponse>>, items
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        // Runs only after the loop has seen DECODE_DONE, so the decoder closes the object before
        // the entity is built from the collected values.
        composite.endStructure(descriptor)
        return RecommendationCategoryResponse(seen, widgetDisplayId, refererType, label, items, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = RecommendationCategoryResponse.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (typeParamsSerializers[3].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: RecommendationCategoryResponse) {
        val composite = encoder.beginStructure(descriptor)
        RecommendationCategoryResponse.`write$Self$RecommendationRepository`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
