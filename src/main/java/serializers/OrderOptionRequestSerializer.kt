/*
 * Converts OrderOptionRequest to and from a three-element structure of option name, price and
 * hash. Encoding hands the field writing to the class's write$Self$ValtaVoRepository inside one
 * begin/end structure pair. Decoding reads elements in whatever order the decoder reports them and
 * stores each in a typed local while setting its bit. After endStructure it passes the mask and
 * the values to the constructor.
 */
package serializers

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.option.OrderOptionRequest
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import serializers3.DecimalPriceSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderOptionRequestSerializer : GeneratedSerializer<OrderOptionRequest> {
    /**
     * The order of these elements fixes indices 0 to 2, and deserialize and childSerializers must
     * follow the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.option.OrderOptionRequest", this, 3).apply {
        addElement("option_name", false)
        addElement("price", false)
        addElement("hash", false)
    }

    override fun serialize(encoder: Encoder, value: OrderOptionRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OrderOptionRequest.`write$Self$ValtaVoRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): OrderOptionRequest {
        val serialDesc = descriptor

        val belFlags = decoder.beginStructure(serialDesc)
        var flag = true
        // One bit per decoded element, passed on to the constructor
        var bitMask0 = 0
        var local0: String? = null
        var local1: Price? = null
        var local2: String? = null
        while (flag) {
            when (val index = belFlags.decodeElementIndex(serialDesc)) {
                -1 -> flag = false
                0 -> {
                    local0 = belFlags.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // A repeated key is decoded again and its later value replaces the earlier
                    // one, while its bit stays set.
                    local1 = belFlags.decodeSerializableElement(serialDesc, 1, DecimalPriceSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = belFlags.decodeStringElement(serialDesc, 2)
                    // With all three keys present bitMask0 ends as 0x7, and a missing hash leaves
                    // 0x3 with local2 null.
                    bitMask0 = bitMask0 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        belFlags.endStructure(serialDesc)
        return OrderOptionRequest(bitMask0, local0, local1, local2, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the element indices: name, price, hash.
        return arrayOf<KSerializer<*>>(StringSerializer, DecimalPriceSerializer, StringSerializer)
    }
}
