/*
 * Reads and writes PlaceHolderConfigResponse, whose only element is the required "response" list.
 * deserialize opens a structure and keeps asking for element indices until it gets -1. It stores
 * index 0 and sets bit 1 in `seen1`, then closes the structure and builds the entity from the mask
 * and the value. serialize delegates field writing to `write$Self$ZalvaVo` between begin and end.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PlaceHolderConfigResponseSerializer : GeneratedSerializer<PlaceHolderConfigResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse", this, 1).apply {
        addElement("response", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The element serializer is used without `.nullable`, and index 0 is read with
        // decodeSerializableElement rather than the nullable variant.
        return arrayOf(PlaceHolderConfigResponse.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): PlaceHolderConfigResponse {
        var cont = 1
        var seen1 = 0
        var response: List<*>? = null
        val composite = decoder.beginStructure(descriptor)
        while (cont != 0) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> cont = 0
                0 -> {
                    response = composite.decodeSerializableElement(descriptor, 0, PlaceHolderConfigResponse.`$childSerializers`[0].value, response) as List<*>?
                    seen1 = seen1 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // If the key never arrives, `response` stays null and `seen1` is 0 when both reach the
        // constructor.
        return PlaceHolderConfigResponse(seen1, response, null)
    }

    override fun serialize(encoder: Encoder, value: PlaceHolderConfigResponse) {
        val composite = encoder.beginStructure(descriptor)
        PlaceHolderConfigResponse.`write$Self$ZalvaVo`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
