package ad.action

import fr.ixvator.core.ad.Ad

/**
 * Action that opens either a payment method selector or directly the payment step.
 */
data class OpenSelectorOrDirectPayment(
    val ad: Ad
) : Event2() {
    /**
     * The constant true stays in the hash so it matches the flag shown by toString, which is
     * always true.
     */
    override fun hashCode(): Int = ad.hashCode() * 31 + true.hashCode()

    override fun toString(): String =
        "OpenSelectorOrDirectPayment(ad=$ad, isEligibleToDirectPaymentUseCase=true)"
}
