/*
 * Serializes PaymentResponse: a required seller_payout_amount Price, an optional nullable initial
 * Price and an optional nullable discount_rate integer. deserialize reads element indices until
 * the decoder returns -1, decodes both prices with PriceSerializer and the rate with the Int
 * serializer, and sets bits 1, 2 and 4 as each element is read. The mask and the three values go
 * to PaymentResponse's constructor, which the existing note says both checks the required element
 * and fills defaults. serialize opens a structure, lets PaymentResponse write its own fields, and
 * closes the structure.
 */
package app.lanmetra.serializers

import serializers3.PriceSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.lanmetra.entities.PaymentResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PaymentResponseSerializer :
    GeneratedSerializer<PaymentResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.PaymentResponse",
            this,
            3
        ).apply {
            addElement("seller_payout_amount", isOptional = false)
            addElement("initial", isOptional = true)
            // Only seller_payout_amount is required; the other two may be omitted.
            addElement("discount_rate", isOptional = true)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): PaymentResponse {
        val structure = decoder.beginStructure(descriptor)
        var bitMask = 0
        var sellerPayoutAmount: Price? = null
        var initial: Price? = null
        var discountRate: Int? = null
        var index = 0
        // The labelled loop ends only through break@decoding, when the decoder returns -1.
        decoding@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break@decoding
                }

                0 -> {
                    // decodeSerializableElement has no null path, so seller_payout_amount must
                    // hold an actual price.
                    sellerPayoutAmount =
                        structure.decodeSerializableElement(
                            descriptor,
                            0,
                            PriceSerializer,
                            sellerPayoutAmount
                        )
                    bitMask = bitMask or 1
                }

                1 -> {
                    // The same PriceSerializer is used here, but the nullable call accepts an
                    // explicit null for initial.
                    initial =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            PriceSerializer,
                            initial
                        )
                    bitMask = bitMask or 2
                }

                2 -> {
                    // discount_rate is decoded as a nullable Int; an explicit null and a missing
                    // key both leave it null, but only the first sets bit 4.
                    discountRate =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Int.serializer(),
                            discountRate
                        )
                    // With only seller_payout_amount present the mask is 1; with all three it is
                    // 7; input that omits seller_payout_amount gives at most 6.
                    bitMask = bitMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones and apply defaults.
        return PaymentResponse(
            bitMask,
            sellerPayoutAmount,
            initial,
            discountRate,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order follows indices 0 to 2, and the nullable wrappers match the two nullable fields.
        return arrayOf(
            PriceSerializer,
            PriceSerializer.nullable,
            Int.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentResponse) {
        val structure = encoder.beginStructure(descriptor)
        // PaymentResponse's own function writes the three elements into the open structure.
        PaymentResponse.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
