/*
 * Converts SellerMetricsResponse to and from a kotlinx.serialization structure with three
 * elements: an Int sales count and two Price amounts handled by PriceSerializer. The descriptor
 * fixes each element's serial name and index. childSerializers lists a serializer for each index
 * in the same order, and deserialize dispatches on those same indices. Decoding accepts elements
 * in whatever order the decoder reports them, sets one bit per element read, and builds the entity
 * from that mask and the decoded values. Encoding hands the open structure to the entity's
 * `write$Self$FinanceRepository` function.
 */
package app.repositories.finance

import fr.ixvator.core.Price
import fr.ixvator.repositories.finance.entities.SellerMetricsResponse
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
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
public object SellerMetricsResponseSerializer : GeneratedSerializer<SellerMetricsResponse> {
    /**
     * Indices follow addElement order: 0 is sales_count, 1 is payouted_amount and 2 is
     * fees_amount. The false flag marks each element as not optional. childSerializers and the
     * branches in deserialize must use these same indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.finance.entities.SellerMetricsResponse", this, 3).apply {
            addElement("sales_count", false)
            addElement("payouted_amount", false)
            addElement("fees_amount", false)
        }

    /**
     * The order must match the descriptor. Index 0 is a plain Int, and indices 1 and 2 are
     * non-nullable Price values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        PriceSerializer,
        PriceSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SellerMetricsResponse {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var readingElements = true
        // If sales_count is missing from the input, this stays 0 and nothing else shows the gap
        // except the mask. For example, input holding only fees_amount gives seenMask 4,
        // salesCount 0 and a null payoutedAmount.
        var salesCount = 0
        // bit mask of the elements present in the input
        var seenMask = 0
        var payoutedAmount : Price? = null
        var feesAmount : Price? = null
        while (readingElements) {
            // The decoder returns -1 once the structure has no more elements.
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                salesCount = beginStructure.decodeIntElement(descriptor, 0)
                seenMask = seenMask or 1
            } else if (decodeElementIndex == 1) {
                // If payouted_amount appears more than once, the earlier value is passed as
                // previousValue.
                payoutedAmount =
                    beginStructure.decodeSerializableElement(descriptor, 1, PriceSerializer, payoutedAmount)
                seenMask = seenMask or 2
            } else if (decodeElementIndex != 2) {
                // Any other index, including negative codes other than -1, stops decoding before
                // endStructure is called.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                feesAmount = beginStructure.decodeSerializableElement(
                    descriptor,
                    2,
                    PriceSerializer,
                    feesAmount
                )
                seenMask = seenMask or 4
            }
        }
        beginStructure.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order; the final argument is always
        // null here.
        return SellerMetricsResponse(seenMask, salesCount, payoutedAmount, feesAmount, null)
    }

    override fun serialize(encoder: Encoder, value: SellerMetricsResponse) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // This call sits between beginStructure and endStructure, so the structure must already be
        // open when it runs.
        SellerMetricsResponse.`write$Self$FinanceRepository`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
