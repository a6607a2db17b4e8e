/*
 * Converts PayWithPayPlugCardRequest.CardInfosRequest to and from a structure of three required
 * string elements: hftoken, holder_name and brand. The descriptor fixes the element names and
 * their indices 0 to 2. childSerializers must list one serializer per index in that same order.
 * deserialize reads elements by index and sets one mask bit per element it reads, and serialize
 * hands the field writing to the class's write$Self$PaymentRepository between beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CardInfosRequestSerializer : GeneratedSerializer<PayWithPayPlugCardRequest.CardInfosRequest> {
    /**
     * The second argument of addElement is isOptional, and it is false for all three, so every
     * element is required. The declared count of 3 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithPayPlugCardRequest.CardInfosRequest",this,3).apply{addElement("hftoken",false) ;
addElement("holder_name",false) ;
addElement("brand",false)}

    override fun deserialize(decoder: Decoder): PayWithPayPlugCardRequest.CardInfosRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var seq = true
        // One bit per element that was read
        var mask = 0
        var hftoken: String? = null
        var holderName: String? = null
        var brand: String? = null
        while (seq) {
            val idx = input.decodeElementIndex(desc)
            when {
                // -1 is the decoder's signal that no elements remain, and it ends the loop. Any
                // index outside 0 to 2 throws UnknownFieldException.
                idx == -1 -> seq = false
                idx == 0 -> {
                    hftoken = input.decodeStringElement(desc, 0)
                    mask = mask or 1
                }
                idx == 1 -> {
                    holderName = input.decodeStringElement(desc, 1)
                    mask = mask or 2
                }
                idx == 2 -> {
                    brand = input.decodeStringElement(desc, 2)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // The mask is passed to the constructor first, and the trailing null fills its last
        // parameter. For input holding only hftoken and brand, mask is 1 or 4 = 5 and holderName
        // stays null.
        return PayWithPayPlugCardRequest.CardInfosRequest(mask, hftoken, holderName, brand, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: PayWithPayPlugCardRequest.CardInfosRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        PayWithPayPlugCardRequest.CardInfosRequest.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
