/*
 * Maps TrackContentRequest to a structure of five required strings: user_id, campaign_id,
 * location_id, print_id and action. deserialize accepts the fields in whatever order the decoder
 * reports them, reading each by its index and setting one bit per field in `seen1`. serialize
 * delegates to `write$Self$ZalvaVo` between beginStructure and endStructure.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.TrackContentRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TrackContentRequestSerializer : GeneratedSerializer<TrackContentRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.TrackContentRequest", this, 5).apply {
        addElement("user_id", false)
        addElement("campaign_id", false)
        addElement("location_id", false)
        addElement("print_id", false)
        addElement("action", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one StringSerializer per element, in the same index order as the addElement
        // calls above.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): TrackContentRequest {
        // Bit n of `seen1` marks element index n, giving bits 1, 2, 4, 8 and 16. A payload with
        // all five keys gives 31; one with only user_id and action gives 1 | 16 = 17.
        var seen1 = 0
        // Each field stays null until its key is read and is passed to the constructor as is.
        var userId: String? = null
        var campaignId: String? = null
        var locationId: String? = null
        var printId: String? = null
        var action: String? = null
        var cont = 1
        val composite = decoder.beginStructure(descriptor)
        while (cont != 0) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> cont = 0
                0 -> {
                    userId = composite.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    campaignId = composite.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    locationId = composite.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    printId = composite.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    action = composite.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // This is reached only after decodeElementIndex returns -1; an index outside 0 to 4 throws
        // UnknownFieldException first, and endStructure is then not called.
        composite.endStructure(descriptor)
        return TrackContentRequest(seen1, userId, campaignId, locationId, printId, action, null)
    }

    override fun serialize(encoder: Encoder, value: TrackContentRequest) {
        val composite = encoder.beginStructure(descriptor)
        TrackContentRequest.`write$Self$ZalvaVo`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
