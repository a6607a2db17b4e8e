/*
 * Converts StockResponse to and from kotlinx.serialization formats. It has two required primitive
 * elements: quantity as a Long and is_low as a Boolean. Decoding reads each primitive directly,
 * sets a bit per element in a mask, and builds the entity from the mask and values. Encoding wraps
 * the entity's own write method in a structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.StockResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object StockResponseSerializer : GeneratedSerializer<StockResponse> {
    /**
     * Quantity is index 0 and is_low is index 1, and both are non-optional. The branches in
     * deserialize and the entries in childSerializers use the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.StockResponse", this, 2).apply {
        addElement("quantity", false)
        addElement("is_low", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Primitive serializers for Long and Boolean, in descriptor order.
        return arrayOf(Long.serializer(),
                Boolean.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): StockResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        // Primitives cannot start as null, so these start at 0 and false. Only the mask shows
        // whether they were actually read.
        var quantity = 0L
        var isLow = false
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // Read with decodeLongElement, so no nullable path applies to quantity.
                        quantity = input.decodeLongElement(descriptor, 0)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        isLow = input.decodeBooleanElement(descriptor, 1)
                        // Bit 2 marks is_low. If only is_low arrives as true, the mask is 2 and
                        // quantity keeps its starting value of 0.
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // A full object gives a mask of 3. The starting values 0 and false are passed for any
        // element whose bit is clear.
        return StockResponse(seenElements, quantity, isLow, null)
    }

    override fun serialize(encoder: Encoder, obj: StockResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The entity writes both fields between the begin and end calls on the same descriptor.
        StockResponse.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
