/*
 * Maps PayCardRequest to a seven-element structure: encrypted_card, amount, save_card,
 * saved_card_ref, threeds2, browser_info and brand. Nested values go through
 * EncryptedCardRequestSerializer, PriceSerializers.PriceSerializer, ThreeDS2RequestSerializer and
 * BrowserInfoRequestSerializer. saved_card_ref and brand use the serializers at indices 3 and 6 of
 * the class's `$childSerializers` array. deserialize and childSerializers must agree on which
 * elements are nullable: five are, save_card is a plain Boolean and threeds2 is decoded non-null.
 * serialize writes through write$Self$PaymentRepository inside one beginStructure/endStructure
 * pair.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.CardBrand
import fr.ixvator.repositories.payment.entities.SavedCardRef
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import payment.serializers.BrowserInfoRequestSerializer
import serializers3.PriceSerializers

@OptIn(InternalSerializationApi::class)
object PayCardRequestSerializer : GeneratedSerializer<PayCardRequest> {
    /**
     * Only browser_info and brand are added with isOptional true, so input may leave them out. The
     * other five elements are marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayCardRequest",this,7).apply{addElement("encrypted_card",false) ;
addElement("amount",false) ;
addElement("save_card",false) ;
addElement("saved_card_ref",false) ;
addElement("threeds2",false) ;
addElement("browser_info",true) ;
addElement("brand",true)}

    override fun deserialize(decoder: Decoder): PayCardRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // One bit per element that was read
        var mask = 0
        var savedCardRef: SavedCardRef? = null
        var brand: CardBrand? = null
        var encryptedCard: PayCardRequest.EncryptedCardRequest? = null
        var threeDS2Request: PayCardRequest.ThreeDS2Request? = null
        var amount: Price? = null
        var browserInfo: BrowserInfoRequest? = null
        // saveCard starts as false rather than null because it is a primitive Boolean. Mask bit 4,
        // not this value, shows whether save_card was actually read.
        var saveCard = false
        var proceed = true
        while (proceed) {
            val idx = input.decodeElementIndex(desc)
            when {
                idx == -1 -> proceed = false
                idx == 0 -> {
                    // Each nullable element passes the current local as the previous value and
                    // accepts a null from the input.
                    encryptedCard = input.decodeNullableSerializableElement(
                        desc, 0, EncryptedCardRequestSerializer, encryptedCard
                    )
                    mask = mask or 1
                }
                idx == 1 -> {
                    amount = input.decodeNullableSerializableElement(
                        desc, 1, PriceSerializers.PriceSerializer, amount
                    )
                    mask = mask or 2
                }
                idx == 2 -> {
                    saveCard = input.decodeBooleanElement(desc, 2)
                    mask = mask or 4
                }
                idx == 3 -> {
                    // The serializer for saved_card_ref is taken from index 3 of the class's
                    // `$childSerializers` and cast to the SavedCardRef type.
                    savedCardRef = input.decodeNullableSerializableElement(
                        desc, 3, PayCardRequest.`$childSerializers`[3].value as DeserializationStrategy<SavedCardRef>, savedCardRef
                    )
                    mask = mask or 8
                }
                idx == 4 -> {
                    // threeds2 uses decodeSerializableElement, so unlike the elements around it,
                    // it does not accept a null value.
                    threeDS2Request = input.decodeSerializableElement(
                        desc, 4, ThreeDS2RequestSerializer, threeDS2Request
                    )
                    mask = mask or 16
                }
                idx == 5 -> {
                    browserInfo = input.decodeNullableSerializableElement(
                        desc, 5, BrowserInfoRequestSerializer, browserInfo
                    )
                    mask = mask or 32
                }
                idx == 6 -> {
                    // Like saved_card_ref, brand takes its serializer from the class's
                    // `$childSerializers`, here at index 6.
                    brand = input.decodeNullableSerializableElement(
                        desc, 6, PayCardRequest.`$childSerializers`[6].value as DeserializationStrategy<CardBrand>, brand
                    )
                    // With all seven elements read, the mask is 1+2+4+8+16+32+64 = 127. With
                    // browser_info and brand left out, it is 31.
                    mask = mask or 64
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        return PayCardRequest(
            mask,
            encryptedCard,
            amount,
            saveCard,
            savedCardRef,
            threeDS2Request,
            browserInfo,
            brand,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry matches the decode call for the same index: .nullable where deserialize uses
        // decodeNullableSerializableElement, the plain serializer for threeds2, and the Boolean
        // serializer for save_card.
        val cardSerializer = EncryptedCardRequestSerializer.nullable
        val amountSerializer = PriceSerializers.PriceSerializer.nullable
        val booleanSerializer = Boolean.serializer()
        val savedCardRefSerializer = (PayCardRequest.`$childSerializers`[3].value as KSerializer<SavedCardRef>).nullable
        val threeDSSerializer = ThreeDS2RequestSerializer
        val browserInfoSerializer = BrowserInfoRequestSerializer.nullable
        val brandSerializer = (PayCardRequest.`$childSerializers`[6].value as KSerializer<CardBrand>).nullable
        return arrayOf(
            cardSerializer,
            amountSerializer,
            booleanSerializer,
            savedCardRefSerializer,
            threeDSSerializer,
            browserInfoSerializer,
            brandSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: PayCardRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        PayCardRequest.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
