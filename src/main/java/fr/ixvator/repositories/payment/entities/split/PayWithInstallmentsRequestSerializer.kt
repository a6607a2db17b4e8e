/*
 * Encodes and decodes PayWithInstallmentsRequest as eight required elements: an amount, an
 * installments type, first and last names, a billing address, a phone number and two redirect
 * URLs. Strings are read directly. amount, installments_type and billing_address go through
 * PriceSerializers.PriceSerializer, the serializer at index 1 of the class's `$childSerializers`,
 * and BillingAddressRequestSerializer. deserialize fills one local per element and sets one mask
 * bit for each, then calls the constructor with the mask, the eight values and a trailing null.
 * childSerializers returns serializers in descriptor order, and serialize delegates to
 * write$Self$PaymentRepository.
 */
package fr.ixvator.repositories.payment.entities.split

import app.payment.serializers.BillingAddressRequestSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.BillingAddressRequest
import kotlinx.serialization.DeserializationStrategy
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
object PayWithInstallmentsRequestSerializer : GeneratedSerializer<PayWithInstallmentsRequest> {
    /**
     * All eight elements are added with isOptional false. The count 8 given to the descriptor must
     * match the number of these calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequest",this,8).apply{addElement("amount",false) ;
addElement("installments_type",false) ;
addElement("firstname",false) ;
addElement("lastname",false) ;
addElement("billing_address",false) ;
addElement("phone_number",false) ;
addElement("redirect_confirm_url",false) ;
addElement("redirect_error_url",false)}

    override fun deserialize(decoder: Decoder): PayWithInstallmentsRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var firstname: String? = null
        var lastname: String? = null
        // One bit per element that was read
        var mask = 0
        var phoneNumber: String? = null
        var redirectConfirmUrl: String? = null
        var redirectErrorUrl: String? = null
        var amount: Price? = null
        var installmentsType: PayWithInstallmentsRequest.InstallmentsTypeRequest? = null
        var billingAddress: BillingAddressRequest? = null
        var proceed = true
        while (proceed) {
            val idx = input.decodeElementIndex(desc)
            when {
                idx == -1 -> proceed = false
                idx == 0 -> {
                    // amount, installments_type and billing_address are decoded with
                    // decodeSerializableElement, so they do not accept a null value from the
                    // input.
                    amount = input.decodeSerializableElement(
                        desc, 0, PriceSerializers.PriceSerializer, amount
                    )
                    mask = mask or 1
                }
                idx == 1 -> {
                    // The installments type serializer comes from index 1 of the class's
                    // `$childSerializers` and is cast to the InstallmentsTypeRequest type.
                    installmentsType = input.decodeSerializableElement(
                        desc, 1, PayWithInstallmentsRequest.`$childSerializers`[1].value as DeserializationStrategy<PayWithInstallmentsRequest.InstallmentsTypeRequest>, installmentsType
                    )
                    mask = mask or 2
                }
                idx == 2 -> {
                    firstname = input.decodeStringElement(desc, 2)
                    mask = mask or 4
                }
                idx == 3 -> {
                    lastname = input.decodeStringElement(desc, 3)
                    mask = mask or 8
                }
                idx == 4 -> {
                    billingAddress = input.decodeSerializableElement(
                        desc, 4, BillingAddressRequestSerializer, billingAddress
                    )
                    mask = mask or 16
                }
                idx == 5 -> {
                    phoneNumber = input.decodeStringElement(desc, 5)
                    mask = mask or 32
                }
                idx == 6 -> {
                    redirectConfirmUrl = input.decodeStringElement(desc, 6)
                    mask = mask or 64
                }
                idx == 7 -> {
                    redirectErrorUrl = input.decodeStringElement(desc, 7)
                    // Bits run from 1 to 128 for indices 0 to 7. A full input gives 255, and an
                    // input missing only redirect_error_url gives 127.
                    mask = mask or 128
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // Elements absent from the input reach the constructor as null locals, and their mask bits
        // stay clear.
        return PayWithInstallmentsRequest(
            mask,
            amount,
            installmentsType,
            firstname,
            lastname,
            billingAddress,
            phoneNumber,
            redirectConfirmUrl,
            redirectErrorUrl,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val priceSer = PriceSerializers.PriceSerializer
        // This is the same `$childSerializers` entry that deserialize uses for index 1, so reading
        // and writing share one serializer.
        val installmentsSer = PayWithInstallmentsRequest.`$childSerializers`[1].value
        val nameSer = String.serializer()
        val addressSer = BillingAddressRequestSerializer
        val phoneSer = String.serializer()
        val redirectOkSer = String.serializer()
        val redirectKoSer = String.serializer()
        // nameSer appears twice because indices 2 and 3, firstname and lastname, are both strings.
        return arrayOf(
            priceSer,
            installmentsSer,
            nameSer,
            nameSer,
            addressSer,
            phoneSer,
            redirectOkSer,
            redirectKoSer
        )
    }

    override fun serialize(encoder: Encoder, value: PayWithInstallmentsRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        PayWithInstallmentsRequest.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
