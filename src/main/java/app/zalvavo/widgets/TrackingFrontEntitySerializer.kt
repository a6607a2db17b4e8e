/*
 * Converts a TrackingFrontEntity to and from structured encodings. It has four required, non-null
 * string elements: location_id, team, location_page and campaign_name. Decoding loops over the
 * indices the decoder reports, reads each element with decodeStringElement and sets its bit in a
 * presence mask. The mask and the four locals then go to the constructor. Encoding places the
 * entity's own write method between beginStructure and endStructure.
 */
package app.zalvavo.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.TrackingFrontEntity
import kotlinx.serialization.KSerializer
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object TrackingFrontEntitySerializer : GeneratedSerializer<TrackingFrontEntity> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.widgets.TrackingFrontEntity", TrackingFrontEntitySerializer, 4)
            .apply {
                addElement("location_id", false)

                addElement("team", false)

                addElement("location_page", false)

                addElement("campaign_name", false)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrackingFrontEntity {
        val composite = decoder.beginStructure(descriptor)
        var discriminator: Int
        // Bits 1, 2, 4 and 8 match indices 0 to 3. All four keys give seen = 15, and a payload
        // missing team gives 13.
        var seen = 0
        var locationId: String? = null
        var team: String? = null
        var locationPage: String? = null
        var campaignName: String? = null
        // Keys may arrive in any order, because each pass dispatches on the index the decoder
        // returns rather than on position.
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    locationId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    team = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    locationPage = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    campaignName = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        return TrackingFrontEntity(seen, locationId, team, locationPage, campaignName, null)
    }

    /**
     * Four non-nullable string serializers in index order, consistent with the decodeStringElement
     * calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: TrackingFrontEntity) {
        val composite = encoder.beginStructure(descriptor)
        // The entity writes its own fields. This method only opens and closes the structure around
        // that call.
        TrackingFrontEntity.`write$Self$ZalvaVo`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
