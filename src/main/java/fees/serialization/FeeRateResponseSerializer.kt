/*
 * Reads and writes FeeRateResponse with kotlinx.serialization as a two-element structure: "amount"
 * as a Long and "rate" as a Double. Decoding takes elements in whatever order the format reports
 * them. It records each one as a bit and throws if either is absent. Encoding writes the elements
 * in descriptor order. FeeRatesByTypeResponseSerializer uses this object for both of its nested
 * values.
 */
package fees.serialization

import fr.ixvator.libraries.p2psellerfees.responses.FeeRateResponse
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object FeeRateResponseSerializer : GeneratedSerializer<FeeRateResponse> {
    /**
     * Element order sets the indices used below: 0 is amount and 1 is rate. The false flag marks
     * each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.p2psellerfees.responses.FeeRateResponse", this, 2).apply {
        addElement("amount", false)
        addElement("rate", false)
    }

    override fun deserialize(decoder: Decoder): FeeRateResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true  
        var index = 0  
        var long = 0L
        var double = 0.0
        while (flag) {
            // Formats may report indices in any order. DECODE_DONE ends the loop, and an index
            // outside 0 and 1 throws.
            when (val i: Int = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false 
                0 -> {
                    long = input.decodeLongElement(descriptor, 0)
                    // Bit 1 records amount and bit 2 records rate.
                    index = index or 1
                }
                1 -> {
                    double = input.decodeDoubleElement(descriptor, 1)
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Both fields are required.
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)
        return FeeRateResponse(
            amount = long,
            rate = double
        )
    }

    /**
     * Entries must follow the descriptor's element order: Long for index 0 and Double for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Double.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: FeeRateResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.amount)
        output.encodeDoubleElement(descriptor, 1, value.rate)
        output.endStructure(descriptor)
    }
}
