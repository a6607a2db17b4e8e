package fr.ixvator.feature.adaction.ui.fragments.payment.confirmation

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.entities.payment.Transaction

/**
 * Payment confirmation contract
 */
interface PaymentConfirmationContract {

    /**
     * Passive display surface driven by the presenter; every method writes to the inflated view,
     * so calls are only valid while the fragment has a view.
     */
    interface View {

        /**
         * Display confirmation date
         */
        fun displayConfirmationDate(date: String, hour: String)

        /**
         * set credit card amount
         */
        fun setCreditCardPrice(price: Int)

        /**
         * set credit amount
         */
        fun setCreditPrice(price: Int)

        /**
         * hide credit card info cell
         */
        fun hideCreditCardInformation()

        /**
         * hide credits cell
         */
        fun hideCredits()

        /**
         * show basic confirmation message
         */
        fun showConfirmationMessage(@StringRes messageId: Int)

        /**
         * Show confirmation message with custom content
         */
        fun showConfirmationMessage(message: String)

        /**
         * Show transaction reference
         */
        fun showTransactionReference(transactionReference: String)

        /**
         * Hide the transaction reference block
         */
        fun hideTransactionReference()

        /**
         * show message with span format
         */
        fun showSpanMessage(@StringRes messageId: Int)

        /**
         * Show user location
         */
        fun showLocation(@StringRes messageId: Int)
    }

    /**
     * The presenter fills the whole screen inside attach; getState must be callable afterwards so
     * the same data can be restored.
     */
    interface Presenter {

        /**
         * attach
         */
        fun attach(view: View, state: State)

        /**
         * detach
         */
        fun detach()

        /**
         * Get state for the current presenter
         */
        fun getState(): State
    }

    /**
     * Saved into the fragment's instance state bundle, so both fields must survive parceling.
     */
    interface State : Parcelable {

        /**
         * Selects the confirmation message; values 0 to 6 are handled and any other value shows no
         * message.
         */
        var caller: Int
        var transaction: Transaction
    }
}
