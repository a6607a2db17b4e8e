/*
 * Reads and writes the info block of a competitor, an object with the capitalised keys Title,
 * Price, ImageSmall, URL and CategoryID. deserialize asks the decoder for element indices until
 * DECODE_DONE, stores each value in its own local and records its presence as one bit of a mask,
 * then builds CompetitorInfo from the mask and the five locals. CompetitorSerializer uses this
 * object for its "Info" element, so this loop runs inside the outer competitor's loop. serialize
 * wraps the class's own write function between beginStructure and endStructure.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor

import fr.ixvator.core.Price
import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor.CompetitorInfo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.DecimalPriceSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CompetitorInfoSerializer : GeneratedSerializer<CompetitorInfo> {
    /**
     * Only CategoryID, index 4, is marked required; the other four may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor.CompetitorInfo", this, 5).apply {
                addElement("Title", isOptional = true)
                addElement("Price", isOptional = true)
                addElement("ImageSmall", isOptional = true)
                addElement("URL", isOptional = true)
                addElement("CategoryID", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Positions follow the descriptor: the first four serializers accept null, while
        // CategoryID uses the plain string serializer.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, DecimalPriceSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CompetitorInfo {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var isDecoding = true
        // For input holding only Title and CategoryID, bits 0 and 4 are set, giving 1 | 16 = 17.
        var bitMask = 0
        var titleField: String? = null
        var priceField: Price? = null
        var imageSmallField: String? = null
        var urlField: String? = null
        var categoryIDField: String? = null

        while(isDecoding) {
            when(val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated key overwrites titleField with the later value, and its bit stays
                    // set.
                    titleField = composite.decodeNullableSerializableElement(descriptor, index = 0, String.serializer(), previousValue = titleField)
                    bitMask = bitMask.or(1 shl 0)
                }
                1 -> {
                    // Price goes through DecimalPriceSerializer; an explicit JSON null is kept as
                    // null but still sets bit 1.
                    priceField = composite.decodeNullableSerializableElement(descriptor, index = 1, DecimalPriceSerializer, previousValue = priceField)
                    bitMask = bitMask.or(1 shl 1)
                }
                2 -> {
                    imageSmallField = composite.decodeNullableSerializableElement(descriptor, index = 2, String.serializer(), previousValue = imageSmallField)
                    bitMask = bitMask.or(1 shl 2)
                }
                3 -> {
                    urlField = composite.decodeNullableSerializableElement(descriptor, index = 3, String.serializer(), previousValue = urlField)
                    bitMask = bitMask.or(1 shl 3)
                }
                4 -> {
                    // CategoryID is read as a non-nullable string, unlike the four nullable
                    // elements above.
                    categoryIDField = composite.decodeStringElement(descriptor, index = 4)
                    bitMask = bitMask.or(1 shl 4)
                }
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Elements that never arrived are passed as null with their bits clear.
        return CompetitorInfo(bitMask, titleField, priceField, imageSmallField, urlField, categoryIDField, null)
    }

    override fun serialize(encoder: Encoder, value: CompetitorInfo){
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        CompetitorInfo.`write$Self$BeldeVikAdsRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
