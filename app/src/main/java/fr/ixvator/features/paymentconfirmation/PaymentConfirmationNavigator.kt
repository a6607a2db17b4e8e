package fr.ixvator.features.paymentconfirmation

import androidx.fragment.app.Fragment
import java.util.UUID

interface PaymentConfirmationNavigator {

    /**
     * Returns a new instance of [Fragment] that display payment confirmation view.
     *
     * @param orderUuid [UUID] of the order which is being paid.
     * @param legalText Optional legal text shown on the payment confirmation page.
     * @return new instance of [Fragment] that display payment confirmation view.
     */
    fun newInstance(orderUuid: UUID, legalText: String? = null): Fragment

    companion object {

        /**
         * Fragment tag used to find the confirmation fragment once added, so it has to stay unique
         * among fragments in the same manager.
         */
        const val TAG = "PaymentConfirmationFragment"

        // Keys
        const val ARG_ORDER_UUID = "extra:order_uuid"
        /**
         * Stored even when null, so readers of this key must handle a missing or null legal text.
         */
        const val ARG_LEGAL_TEXT = "extra:legal_text"
    }
}
