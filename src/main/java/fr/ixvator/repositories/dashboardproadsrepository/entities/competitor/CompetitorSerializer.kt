/*
 * Reads and writes one competitor, an object with keys Id, CreatedAt, LastTopListTime and Info.
 * deserialize pulls element indices from the decoder until DECODE_DONE, keeps each value in a
 * local and sets its mask bit, then builds Competitor from the mask and the four locals. The two
 * timestamps share ZonedDateTimeSerializer, and Info is delegated to CompetitorInfoSerializer,
 * whose own loop reads the nested object. BeldeVikAdsCompetitorResponseSerializer uses this object
 * for its "current" element.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor
import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor.CompetitorInfo
import java.time.ZonedDateTime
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CompetitorSerializer : GeneratedSerializer<Competitor> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse.Competitor", this, 4).apply {
                // Id (index 0) and Info (index 3) are marked required; the two timestamps may be
                // missing.
                addElement("Id", isOptional = false)
                addElement("CreatedAt", isOptional = true)
                addElement("LastTopListTime", isOptional = true)
                addElement("Info", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val zonedDateTimeSerializer = ZonedDateTimeSerializer
        // Order must match the descriptor: Id as a plain string, both timestamps nullable, then
        // the nested info serializer.
        return arrayOf<KSerializer<*>>(String.serializer(), zonedDateTimeSerializer.nullable, zonedDateTimeSerializer.nullable, CompetitorInfoSerializer)
    }

    override fun deserialize(decoder: Decoder): Competitor {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var isDecoding = true
        // For a competitor with only Id and Info, bits 0 and 3 are set, giving 1 | 8 = 9; all four
        // keys give 15.
        var bitMask = 0
        var idField: String? = null
        var createdAtField: ZonedDateTime? = null
        var lastTopListTimeField: ZonedDateTime? = null
        var infoField: CompetitorInfo? = null

        while(isDecoding) {
            when(val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // Id is read as a non-nullable string, with no earlier value passed in.
                    idField = composite.decodeStringElement(descriptor, index = 0)
                    bitMask = bitMask.or(1 shl 0)
                }
                1 -> {
                    createdAtField = composite.decodeNullableSerializableElement(descriptor, index = 1, ZonedDateTimeSerializer, previousValue = createdAtField)
                    bitMask = bitMask.or(1 shl 1)
                }
                2 -> {
                    // LastTopListTime uses the same serializer as CreatedAt; an explicit null
                    // stays null but still sets bit 2.
                    lastTopListTimeField = composite.decodeNullableSerializableElement(descriptor, index = 2, ZonedDateTimeSerializer, previousValue = lastTopListTimeField)
                    bitMask = bitMask.or(1 shl 2)
                }
                3 -> {
                    // A repeated Info key replaces infoField with the later nested object.
                    infoField = composite.decodeSerializableElement(descriptor, index = 3, CompetitorInfoSerializer , previousValue = infoField)
                    bitMask = bitMask.or(1 shl 3)
                }
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // idField and infoField are still null here if their keys never arrived; their mask bits
        // are then clear.
        return Competitor(bitMask, idField, createdAtField, lastTopListTimeField, infoField, null)
    }

    override fun serialize(encoder: Encoder, value: Competitor){
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Competitor.`write$Self$BeldeVikAdsRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
