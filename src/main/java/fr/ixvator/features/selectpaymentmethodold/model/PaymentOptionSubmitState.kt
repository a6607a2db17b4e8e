/*
 * Models the outcome of submitting a chosen payment option: loading, refusal, an error family, or
 * success with the payment data and how to continue.
 */
package fr.ixvator.features.selectpaymentmethodold.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class PaymentOptionSubmitState {
    object Loading : PaymentOptionSubmitState()

    sealed class Error : PaymentOptionSubmitState()

    internal data class Success(
        val paymentId: PaymentId,
        val spsPayload: SpsPayload,
        val paymentMethod: PaymentMethod,
        val spsPaymentFeatures: List<SpsPaymentFeature> = emptyList(),
        val type: PaymentOptionSubmitState.Success.DataType,
        val paypalBillingAgreementToken: BillingAgreementTokenId? = null,
    ) : PaymentOptionSubmitState() {
        /**
         * Either a URL or an HTML form; Parcelable so it can be stored in a Bundle.
         */
        sealed class DataType : Parcelable { // TODO Should it be encapsulated?
            @Parcelize
            data class Url(val url: String) : DataType()

            @Parcelize
            data class HtmlForm(val form: fr.ixvator.features.selectpaymentmethodold.model.HtmlForm) : DataType()
        }
    }

    object Refused : PaymentOptionSubmitState()
}
