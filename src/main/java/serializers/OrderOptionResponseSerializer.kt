/*
 * Converts OrderOptionResponse to and from a structure that holds one required order_id string.
 * Serialization passes the fields to the class's write$Self$ValtaVoRepository between
 * beginStructure and endStructure. Deserialization loops until the decoder reports -1, keeps the
 * last order_id it sees, and hands that value with its presence bit to the constructor.
 */
package serializers

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.valtavo.entity.option.OrderOptionResponse
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderOptionResponseSerializer : GeneratedSerializer<OrderOptionResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.option.OrderOptionResponse", this, 1).apply {
        addElement("order_id", false)
    }

    override fun serialize(encoder: Encoder, value: OrderOptionResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OrderOptionResponse.`write$Self$ValtaVoRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): OrderOptionResponse {
        val serialDesc = descriptor

        val belFlags = decoder.beginStructure(serialDesc)
        var flag = true
        // One bit per decoded element, passed on to the constructor
        var bitMask0 = 0
        var local0: String? = null
        // An empty object ends the loop at once, so bitMask0 stays 0 and local0 stays null; with
        // order_id present the mask becomes 0x1.
        while (flag) {
            // Any index other than 0 throws UnknownFieldException.
            when (val index = belFlags.decodeElementIndex(serialDesc)) {
                -1 -> flag = false
                0 -> {
                    local0 = belFlags.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        belFlags.endStructure(serialDesc)
        return OrderOptionResponse(bitMask0, local0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Holds one serializer for the single string element at index 0.
        return arrayOf<KSerializer<*>>(StringSerializer)
    }
}
