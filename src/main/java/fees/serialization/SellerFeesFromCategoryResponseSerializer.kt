/*
 * Reads and writes SellerFeesFromCategoryResponse as a required string "applicable_rate_type" and
 * a required nested "applicable_fees_by_rate_type". The nested value is handled by
 * FeeRatesByTypeResponseSerializer, which in turn uses FeeRateResponseSerializer, so one call
 * covers the whole response tree. The serial names are snake_case, while the constructor takes the
 * camelCase properties. Decoding tracks the seen elements as bits and throws if either is missing.
 * Encoding writes index 0 and then index 1.
 */
package fees.serialization

import fr.ixvator.libraries.p2psellerfees.responses.FeeRatesByTypeResponse
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse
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
internal object SellerFeesFromCategoryResponseSerializer : GeneratedSerializer<SellerFeesFromCategoryResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse", this, 2).apply {
        // These serial names, not the property names, are the keys the format reads and writes.
        addElement("applicable_rate_type", false)
        addElement("applicable_fees_by_rate_type", false)
    }

    override fun deserialize(decoder: Decoder): SellerFeesFromCategoryResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true  
        var index = 0  
        var string: String? = null
        var feeRatesByTypeResponse: FeeRatesByTypeResponse? = null
        while (flag) {
            // Elements may come in any order. Any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val i: Int = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false 
                0 -> {
                    string = input.decodeStringElement(descriptor, 0)
                    // Bit 1 records the rate type string and bit 2 records the nested fee rates.
                    index = index or 1
                }
                1 -> {
                    feeRatesByTypeResponse = input.decodeSerializableElement(descriptor, 1, FeeRatesByTypeResponseSerializer, feeRatesByTypeResponse)
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Both fields are required.
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)
        // The !! operators cannot fail here, because the check above throws unless both bits are
        // set.
        return SellerFeesFromCategoryResponse(
            applicableRateType = string!!,
            applicableFeesByRateType = feeRatesByTypeResponse!!
        )
    }

    /**
     * Order matches the descriptor: the String serializer for index 0 and the nested serializer
     * for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), FeeRatesByTypeResponseSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: SellerFeesFromCategoryResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.applicableRateType)
        output.encodeSerializableElement(descriptor, 1, FeeRatesByTypeResponseSerializer, value.applicableFeesByRateType)
        output.endStructure(descriptor)
    }
}
