/*
 * Converts OrdersResponse, a six-element object, to and from kotlinx.serialization formats.
 * Encoding delegates to the entity's write method between opening and closing the structure.
 * Decoding fills six locals from whatever element indexes the decoder reports, records each one
 * seen as a bit in an Int mask, and hands the mask and locals to the OrdersResponse constructor.
 * The tab and orders elements use serializers from the entity's child-serializer array at indexes
 * 1 and 5.
 */
package orders.serializers

import fr.ixvator.repositories.orders.entities.OrderDetailsResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OrdersResponseSerializer : GeneratedSerializer<OrdersResponse> {
    /**
     * order_id and pivot may be absent; tab, pivot_prev, pivot_next and orders are marked
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrdersResponse", this, 6).apply {
        addElement("order_id", isOptional = true)
        addElement("tab", isOptional = false)
        addElement("pivot", isOptional = true)
        addElement("pivot_prev", isOptional = false)
        addElement("pivot_next", isOptional = false)
        addElement("orders", isOptional = false)
    }

    /**
     * Index 0 is a nullable Long, so order_id is numeric in the input; slots 1 and 5 come from the
     * entity array without a nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = OrdersResponse.`$childSerializers`
        return arrayOf(
            Long.serializer().nullable,
            _childSerializers[1].value,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            _childSerializers[5].value,
        )
    }

    override fun serialize(encoder: Encoder, value: OrdersResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OrdersResponse.`write$Self$OrdersRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): OrdersResponse {
        val serialDesc = descriptor
        val cuiMessageStreamer = decoder.beginStructure(serialDesc)
        val _childSerializers = OrdersResponse.`$childSerializers`

        // With every element present the mask is 0b111111, which is 63; leaving out order_id and
        // pivot clears bits 0 and 2 and gives 0b111010, which is 58.
        var missingFlags = 0b00000000
        var orderId: Long? = null
        var tab: OrdersStatus? = null
        var pivot: String? = null
        var pivotPrev: String? = null
        var pivotNext: String? = null
        var orders: List<OrderDetailsResponse>? = null

        var loop = true
        while (loop) {
            when (val elementIndex = cuiMessageStreamer.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    orderId = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 0, Long.serializer(), orderId)
                    missingFlags = missingFlags or (1 shl 0)
                }
                1 -> {
                    // tab is decoded with the non-nullable serializer, so a null tab value is not
                    // accepted.
                    tab = cuiMessageStreamer.decodeSerializableElement(serialDesc, 1, _childSerializers[1].value, tab)
                    missingFlags = missingFlags or (1 shl 1)
                }
                2 -> {
                    pivot = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), pivot)
                    missingFlags = missingFlags or (1 shl 2)
                }
                3 -> {
                    // pivot_prev and pivot_next are read as plain Strings, unlike pivot, which
                    // accepts null.
                    pivotPrev = cuiMessageStreamer.decodeStringElement(serialDesc, 3)
                    missingFlags = missingFlags or (1 shl 3)
                }
                4 -> {
                    pivotNext = cuiMessageStreamer.decodeStringElement(serialDesc, 4)
                    missingFlags = missingFlags or (1 shl 4)
                }
                5 -> {
                    // orders is non-nullable too; if the key repeats, the earlier list is passed
                    // as previousValue.
                    orders = cuiMessageStreamer.decodeSerializableElement(serialDesc, 5, _childSerializers[5].value, orders)
                    missingFlags = missingFlags or (1 shl 5)
                }

                else -> {
                    // Indexes past 5 have no matching element in the descriptor.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        cuiMessageStreamer.endStructure(serialDesc)

        // Fields never seen stay null with their bits clear; the loop itself does not enforce the
        // required elements.
        return OrdersResponse(
            missingFlags,
            orderId,
            tab,
            pivot,
            pivotPrev,
            pivotNext,
            orders,
            null,
        )
    }
}
