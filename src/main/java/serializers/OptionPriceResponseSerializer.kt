/*
 * Converts OptionPriceResponse to and from a two-element structure of price and hash. Writing
 * hands the fields to the class's own write$Self$ValtaVoRepository between beginStructure and
 * endStructure. Reading loops over element indices, fills local slots and records in a bit mask
 * which ones arrived, then calls the constructor. The price goes through DecimalPriceSerializer
 * and the hash is read as a plain string.
 */
package serializers

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.option.OptionPriceResponse
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import serializers3.DecimalPriceSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OptionPriceResponseSerializer : GeneratedSerializer<OptionPriceResponse> {
    /**
     * Both elements are marked not optional, and their indices 0 and 1 drive the cases in
     * deserialize and the order in childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.option.OptionPriceResponse", this, 2).apply {
        addElement("price", false)
        addElement("hash", false)
    }

    override fun serialize(encoder: Encoder, value: OptionPriceResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OptionPriceResponse.`write$Self$ValtaVoRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): OptionPriceResponse {
        val serialDesc = descriptor

        val belFlags = decoder.beginStructure(serialDesc)
        var flag = true
        // One bit per decoded element, passed on to the constructor
        var bitMask0 = 0
        var local0: Price? = null
        var local1: String? = null
        while (flag) {
            // -1 means the decoder has no more elements, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = belFlags.decodeElementIndex(serialDesc)) {
                -1 -> flag = false
                0 -> {
                    local0 = belFlags.decodeSerializableElement(serialDesc, 0, DecimalPriceSerializer, local0)
                    // For example, input with only a price leaves bitMask0 at 0x1 and the hash
                    // null, while input with both fields gives 0x3.
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = belFlags.decodeStringElement(serialDesc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        belFlags.endStructure(serialDesc)
        return OptionPriceResponse(bitMask0, local0, local1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(DecimalPriceSerializer, StringSerializer)
    }
}
