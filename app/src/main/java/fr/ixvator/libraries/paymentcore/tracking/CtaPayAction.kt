/*
 * Models taps on the pay button of the payment form as tracking actions. Every variant shares the
 * same step name, action, action value and journey id, and differs only in its order id, its
 * payment type string and whether the payment is split with the e-wallet. The data layer map is
 * built from these values, so a new variant only has to supply those three.
 */
package fr.ixvator.libraries.paymentcore.tracking

internal sealed interface CtaPayAction : PaymentTrackerAction {

    // region payment tracker action properties
    override val stepName: String
        get() = "payment_action"
    override val action: String
        get() = "event_cta"
    override val actionValue: String
        get() = "cta_pay"
    override val planStepJourneyId: String
        get() = "payment-payin_form-payment_action"
    /**
     * Rebuilt on every read, so it always reflects the current values; "payment_type" takes
     * paymentTypeValue rather than the raw paymentType, so the e-wallet suffix reaches the tracked
     * data.
     */
    override val dataLayer: Map<String, String>
        get() = mapOf(
            "action" to action,
            "action_value" to actionValue,
            "order_id" to orderId,
            "payment_type" to paymentTypeValue,
            "project_name" to projectName,
            "step_name" to stepName,
        )
    // endregion

    override val orderId: String
    override val paymentType: String
    val splitWithEWallet: Boolean

    /**
     * Appends the suffix only when the split flag is set: PayPalPay("42", true) yields
     * "paypal|ewallet", while PayPalPay("42", false) yields "paypal".
     */
    val paymentTypeValue: String
        get() = paymentType.plus(if (splitWithEWallet) "|ewallet" else "")

    /**
     * Variants are data classes, so two actions with the same order id and split flag compare
     * equal.
     */
    data class FormPayAndSaveCardFromPopin(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "with_saving_card_popin"
    }

    data class FormPayAndSave(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "with_saving_card"
    }

    data class FormPayWithoutSaving(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "without_saving_card"
    }

    data class OneClickPay(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "use_saved_card"
    }

    data class OneClickWithOtherCard(
        override val orderId: String
    ) : CtaPayAction {
        /**
         * The split flag is fixed to false here and in EWalletPay, so these payment type values
         * never carry the "|ewallet" suffix.
         */
        override val splitWithEWallet: Boolean = false
        override val paymentType: String = "use_other_card"
    }

    data class EWalletPay(
        override val orderId: String
    ) : CtaPayAction {
        override val splitWithEWallet: Boolean = false
        override val paymentType: String = "ewallet"
    }

    data class Installments3xPay(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        /**
         * Unlike the other types, the installment types are upper case without separators, and
         * they are sent exactly as written.
         */
        override val paymentType: String = "INSTALLMENTSPAYMENT3X"
    }

    data class Installments4xPay(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "INSTALLMENTSPAYMENT4X"
    }

    data class PayPalPay(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "paypal"
    }

    data class KlarnaPay(
        override val orderId: String,
        override val splitWithEWallet: Boolean
    ) : CtaPayAction {
        override val paymentType: String = "klarna-pay-now"
    }
}
