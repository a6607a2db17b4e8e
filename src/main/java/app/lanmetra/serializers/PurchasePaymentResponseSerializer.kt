/*
 * Converts PurchasePaymentResponse, a payment record with an order id, two optional Price amounts
 * and a required prices object, using the plugin-generated serializer shape. deserialize reads
 * elements by index, delegating the amounts to PriceSerializer and the nested prices object to
 * PurchasePricesResponseSerializer. It sets bits 0 to 3 of a mask for the elements it reads. The
 * mask and values then go to the entity's constructor, and serialize delegates the writing to the
 * entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.lanmetra.entities.PurchasePaymentResponse
import fr.ixvator.repositories.lanmetra.entities.PurchasePricesResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object PurchasePaymentResponseSerializer:
    GeneratedSerializer<PurchasePaymentResponse> {

    /**
     * Four elements. Indices 1 and 2, the two amounts, are optional; order_id and prices are
     * required.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.PurchasePaymentResponse",
            this,
            4
        ).apply {
            addElement("order_id", false)
            addElement("buyer_payin_amount", true)
            addElement("seller_payout_amount", true)
            addElement("prices", false)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Builds the result from the elements present. For example, an input with order_id and prices
     * only gives readFlag 1+8 = 9, with both amounts passed as null. A full object gives 0xF.
     */
    override fun deserialize(decoder: Decoder): PurchasePaymentResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var orderId: String? = null
        var buyerPayinAmount: Price? = null
        var sellerPayoutAmount: Price? = null
        var prices: PurchasePricesResponse? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        while (readField) {
            // Elements may arrive in any order. A repeated key overwrites the earlier value, and
            // indices above 3 throw UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    orderId = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000001
                }

                1 -> {
                    // Both amounts share PriceSerializer. The nullable call accepts an explicit
                    // null, and the current value is passed in as the previous one.
                    buyerPayinAmount = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        serializers3.PriceSerializer,
                        buyerPayinAmount
                    )
                    readFlag = readFlag or 0x00000002
                }

                2 -> {
                    sellerPayoutAmount = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        serializers3.PriceSerializer,
                        sellerPayoutAmount
                    )
                    readFlag = readFlag or 0x00000004
                }

                3 -> {
                    // prices is decoded by the nested serializer as a non-nullable element,
                    // because its descriptor entry is not optional.
                    prices = compositeDecoder.decodeSerializableElement(
                        desc,
                        index,
                        app.lanmetra.serializers.PurchasePricesResponseSerializer,
                        prices
                    )
                    readFlag = readFlag or 0x00000008
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder finishes reading this object before construction.
        compositeDecoder.endStructure(desc)
        // Argument order is the mask, order id, buyer amount, seller amount and prices, then a
        // null marker. It must match the constructor.
        return PurchasePaymentResponse(
            readFlag,
            orderId,
            buyerPayinAmount,
            sellerPayoutAmount,
            prices,
            null
        )
    }

    /**
     * One entry per index: a plain string, two nullable Price serializers, then the nested prices
     * serializer. This matches the decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        serializers3.PriceSerializer.nullable,
        serializers3.PriceSerializer.nullable,
        app.lanmetra.serializers.PurchasePricesResponseSerializer
    )

    /**
     * Field writing is delegated to the entity's write$Self, framed by beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: PurchasePaymentResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        PurchasePaymentResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
