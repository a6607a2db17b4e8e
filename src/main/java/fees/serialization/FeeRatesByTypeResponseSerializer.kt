/*
 * Reads and writes FeeRatesByTypeResponse as two required nested FeeRateResponse values named
 * "base" and "special". Each nested value is handed to FeeRateResponseSerializer. Decoding accepts
 * the elements in any order and records each seen element as a bit. It throws a missing-field
 * exception unless both bits are set, and then builds the response. Encoding writes base and then
 * special, matching the descriptor indices.
 */
package fees.serialization

import fr.ixvator.libraries.p2psellerfees.responses.FeeRateResponse
import fr.ixvator.libraries.p2psellerfees.responses.FeeRatesByTypeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object FeeRatesByTypeResponseSerializer : GeneratedSerializer<FeeRatesByTypeResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.p2psellerfees.responses.FeeRatesByTypeResponse", this, 2).apply {
        addElement("base", false)
        addElement("special", false)
    }

    override fun deserialize(decoder: Decoder): FeeRatesByTypeResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true  
        var index = 0  
        // These stay null until their element is decoded. They are passed back as the previous
        // value if the same index appears again.
        var feeRateResponse: FeeRateResponse? = null
        var feeRateResponse1: FeeRateResponse? = null
        while (flag) {
            when (val i: Int = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false 
                0 -> {
                    feeRateResponse = input.decodeSerializableElement(descriptor, 0, FeeRateResponseSerializer, feeRateResponse)
                    // Bit 1 records base and bit 2 records special.
                    index = index or 1
                }
                1 -> {
                    feeRateResponse1 = input.decodeSerializableElement(descriptor, 1, FeeRateResponseSerializer, feeRateResponse1)
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Both fields are required.
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)
        // The check above throws unless both elements were decoded, so both variables are assigned
        // by this point.
        return FeeRatesByTypeResponse(
            base = feeRateResponse!!,
            special = feeRateResponse1!!
        )
    }

    /**
     * Both children use the same serializer, listed in index order: base, then special.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeeRateResponseSerializer, FeeRateResponseSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: FeeRatesByTypeResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, FeeRateResponseSerializer, value.base)
        output.encodeSerializableElement(descriptor, 1, FeeRateResponseSerializer, value.special)
        output.endStructure(descriptor)
    }
}
