package com.adyen.checkout.components.core.paymentmethod

import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import serialization.ModelSerializer

/**
 * Class representing a stored Pay by Bank US payment method.
 *
 * @param type The payment method's type.
 * @param checkoutAttemptId The payment method's checkoutAttemptId.
 * @param storedPaymentMethodId The identifier of the stored payment method.
 */
@Parcelize
class PayByBankUSPaymentMethod(
    override var type: String?,
    override var checkoutAttemptId: String?,
    var storedPaymentMethodId: String? = null,
) : PaymentMethodDetails() {

    companion object {
        private const val STORED_PAYMENT_METHOD_ID = "storedPaymentMethodId"

        /**
         * Exposed as a static field so Java callers reach SERIALIZER directly on the class.
         */
        @JvmField
        val SERIALIZER: ModelSerializer<PayByBankUSPaymentMethod> = object : ModelSerializer<PayByBankUSPaymentMethod> {
            override fun serialize(modelObject: PayByBankUSPaymentMethod): JSONObject {
                return JSONObject().apply {
                    // putOpt skips null values, so absent fields are left out of the JSON rather
                    // than written as null.
                    putOpt(TYPE, modelObject.type)
                    putOpt(CHECKOUT_ATTEMPT_ID, modelObject.checkoutAttemptId)
                    putOpt(STORED_PAYMENT_METHOD_ID, modelObject.storedPaymentMethodId)
                }
            }

            override fun deserialize(jsonObject: JSONObject): PayByBankUSPaymentMethod {
                return PayByBankUSPaymentMethod(
                    type = jsonObject.optString(TYPE, null),
                    checkoutAttemptId = jsonObject.optString(CHECKOUT_ATTEMPT_ID, null),
                    storedPaymentMethodId = jsonObject.optString(STORED_PAYMENT_METHOD_ID, null)
                )
            }
        }
    }
}
