/*
 * Serializes PayWithPayPlugCardRequest as four required elements: amount, card,
 * redirect_confirm_url and redirect_error_url. amount is handled by
 * PriceSerializers.PriceSerializer and card by CardInfosRequestSerializer, so a card is read and
 * written as a nested structure with its own mask. deserialize accepts elements in any order,
 * records each with a mask bit and builds the request once the decoder reports the end. serialize
 * writes through write$Self$PaymentRepository.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializers

@OptIn(InternalSerializationApi::class)
object PayWithPayPlugCardRequestSerializer : GeneratedSerializer<PayWithPayPlugCardRequest> {
    /**
     * The indices are amount 0, card 1, redirect_confirm_url 2 and redirect_error_url 3.
     * deserialize and childSerializers both rely on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithPayPlugCardRequest",this,4).apply{addElement("amount",false) ;
addElement("card",false) ;
addElement("redirect_confirm_url",false) ;
addElement("redirect_error_url",false)}

    override fun deserialize(decoder: Decoder): PayWithPayPlugCardRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // One bit per element that was read
        var mask = 0
        var redirectConfirmUrl: String? = null
        var redirectErrorUrl: String? = null
        var amount: Price? = null
        var card: PayWithPayPlugCardRequest.CardInfosRequest? = null
        var proceed = true
        while (proceed) {
            val idx = input.decodeElementIndex(desc)
            when {
                idx == -1 -> proceed = false
                idx == 0 -> {
                    amount = input.decodeSerializableElement(
                        desc, 0, PriceSerializers.PriceSerializer, amount
                    )
                    mask = mask or 1
                }
                idx == 1 -> {
                    // card is decoded non-null as a nested structure handled by
                    // CardInfosRequestSerializer, which fills its own mask.
                    card = input.decodeSerializableElement(
                        desc, 1, CardInfosRequestSerializer, card
                    )
                    mask = mask or 2
                }
                idx == 2 -> {
                    redirectConfirmUrl = input.decodeStringElement(desc, 2)
                    mask = mask or 4
                }
                idx == 3 -> {
                    redirectErrorUrl = input.decodeStringElement(desc, 3)
                    // A request with amount, card and redirect_confirm_url but no
                    // redirect_error_url ends with mask 1|2|4 = 7.
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // redirectErrorUrl is still null in that case, and the constructor receives it alongside
        // the mask and a trailing null.
        return PayWithPayPlugCardRequest(mask, amount, card, redirectConfirmUrl, redirectErrorUrl, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val amountSer = PriceSerializers.PriceSerializer
        val cardSer = CardInfosRequestSerializer
        val redirectOkSer = String.serializer()
        val redirectKoSer = String.serializer()
        // The order must follow the descriptor indices. Swapping amountSer and cardSer would pair
        // each element with the wrong serializer.
        return arrayOf(amountSer, cardSer, redirectOkSer, redirectKoSer)
    }

    override fun serialize(encoder: Encoder, value: PayWithPayPlugCardRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        PayWithPayPlugCardRequest.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
