/*
 * Reads and writes ActivePlaceHolderResponse as a structure whose single element,
 * "active_placeholders", is optional and nullable. Decoding loops over the element indices the
 * decoder reports and records in the bit mask `seen1` whether index 0 appeared. It then hands the
 * value and the mask to the entity's constructor. Encoding opens the structure and leaves the
 * field writing to the entity's `write$Self$ZalvaVo`.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ActivePlaceHolderResponseSerializer : GeneratedSerializer<ActivePlaceHolderResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse", this, 1).apply {
        addElement("active_placeholders", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapping the shared element serializer in `.nullable` lets a null list be read, matching
        // the nullable decode call below.
        return arrayOf(ActivePlaceHolderResponse.`$childSerializers`[0].value.nullable)
    }

    override fun deserialize(decoder: Decoder): ActivePlaceHolderResponse {
        var activePlaceholders: List<*>? = null
        var seen1 = 0
        decoder.beginStructure(descriptor).apply {
            var cont = true
            while (cont) {
                when (val i = decodeElementIndex(descriptor)) {
                    -1 -> cont = false
                    0 -> {
                        activePlaceholders = decodeNullableSerializableElement(descriptor, 0, ActivePlaceHolderResponse.`$childSerializers`[0].value, activePlaceholders) as List<*>?
                        seen1 = seen1 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
        }
        // A payload without the key leaves the list null and `seen1` at 0.
        return ActivePlaceHolderResponse(seen1, activePlaceholders, null)
    }

    override fun serialize(encoder: Encoder, value: ActivePlaceHolderResponse) {
        encoder.beginStructure(descriptor).also {
            ActivePlaceHolderResponse.`write$Self$ZalvaVo`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
