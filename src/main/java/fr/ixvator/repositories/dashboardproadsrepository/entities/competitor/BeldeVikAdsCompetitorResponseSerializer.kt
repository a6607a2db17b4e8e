/*
 * Reads and writes the competitor response, an object with a required "current" competitor and an
 * optional "competitors" list. deserialize loops over the element indices the decoder reports,
 * fills one local per element and sets one mask bit for each, then hands the mask and the locals
 * to the response constructor. serialize opens the structure, lets the response class's own write
 * function emit the elements, and closes it. The element order in the descriptor, in
 * childSerializers and in the when branches must stay the same.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor

import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BeldeVikAdsCompetitorResponseSerializer : GeneratedSerializer<BeldeVikAdsCompetitorResponse> {
    /**
     * Index 0 is "current" (required) and index 1 is "competitors" (optional); decodeElementIndex
     * returns these positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse", this, 2).apply {
                addElement("current", isOptional = false)
                addElement("competitors", isOptional = true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BeldeVikAdsCompetitorResponse.`$childSerializers`
        // Element 1's list serializer comes from the response class's shared `$childSerializers`
        // entry, the same one deserialize uses, so reading and describing use one serializer.
        return arrayOf<KSerializer<*>>(CompetitorSerializer, childSerializers[1].value as KSerializer<*>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BeldeVikAdsCompetitorResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var isDecoding = true
        // Bit i is set once element i is read: a body with both keys ends with mask 3, and one
        // with only "current" ends with mask 1.
        var bitMask = 0
        var currentField: Competitor? = null
        var competitorsField: List<Competitor>? = null

        while(isDecoding) {
            when(val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    currentField = composite.decodeSerializableElement(descriptor, index = 0, CompetitorSerializer , previousValue = currentField)
                    bitMask = bitMask.or(1 shl 0)
                }
                1 -> {
                    // If "competitors" repeats, the later list replaces the earlier one and bit 1
                    // simply stays set.
                    competitorsField = composite.decodeSerializableElement(descriptor, index = 1, BeldeVikAdsCompetitorResponse.`$childSerializers`[1].value as DeserializationStrategy<List<Competitor>> , previousValue = competitorsField)
                    bitMask = bitMask.or(1 shl 1)
                }
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // currentField is still null here when "current" never arrived; its mask bit is then
        // clear.
        return BeldeVikAdsCompetitorResponse(bitMask, currentField, competitorsField, null)
    }

    override fun serialize(encoder: Encoder, value: BeldeVikAdsCompetitorResponse){
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        BeldeVikAdsCompetitorResponse.`write$Self$BeldeVikAdsRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
