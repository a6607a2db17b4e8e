package fr.ixvator.feature.adaction.ui.fragments.payment.form

import android.os.Parcelable

import androidx.annotation.StringRes

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.entities.payment.Transaction

/**
 * Contract used for the class [PaymentFormFragment][fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormFragment]
 * and its implementation [PaymentFormPresenter][fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormPresenter]
 */
interface PaymentFormContract {
    /**
     * Implemented by the fragment; the presenter drives it only between attach and detach, so
     * every call here assumes the layout views already exist.
     */
    interface View {

        /**
         * Initialize the year and month selectable value in selectors.
         *
         * @param monthsArray String array containing the months.
         * @param yearsArray String array containing the years.
         */
        fun initializeAdapterData(monthsArray: Array<String>, yearsArray: Array<String>)

        /**
         * Display a loading indicator on the view.
         */
        fun showProgress()

        /**
         * Do not display the loading indicator anymore.
         */
        fun dismissProgress()

        /**
         * Display the payment form error message.
         */
        fun showError()

        /**
         * Set the [OldErrorView] to visible and use the corresponding [ErrorType].
         * If errorType is set to null, the type will already be set to the expected error type.
         * @param errorType Type of error to display.
         */
        fun setErrorState(errorType: ErrorType?)

        /**
         * Set the [OldErrorView] to gone and make original view visible again.
         */
        fun resetErrorState()

        /**
         * Display a message in a message dialog.
         * @param messageId StringRes of the message to display.
         */
        fun showMessage(@StringRes messageId: Int)

        /**
         * Hide the softKeyBoard.
         */
        fun hideKeyBoard()

        /**
         * Hide the summary details.
         */
        fun hideDetails()

        /**
         * Show the summary details.
         */
        fun showDetail()

        /**
         * Add a line to the summary details.
         * @param labelId StringResource used for the left text.
         * @param value Right text.
         */
        fun addLineToDetails(@StringRes labelId: Int, value: String)

        /**
         * Clean the credit card form.
         */
        fun cleanFields()

        /**
         * Show the price to pay.
         * @param price formatted price to display.
         */
        fun showPrice(price: String)

        /**
         * Display the secured browser for bankRedirection.
         */
        fun displayBrowserForRedirection(@StringRes redirectionUrlResource: Int)

        /**
         * Display an onscreen message warning that no browser installed on device.
         */
        fun showNoBrowserInstalledError()
    }

    /**
     * Lifecycle order used by the fragment: attach in onViewCreated, subscribe in onResume,
     * unSubscribe in onPause. The state property is read again in onSaveInstanceState, so it must
     * reflect the latest transaction and error flag.
     */
    interface Presenter {

        /**
         * [State] used to attach the presenter to the view.
         */
        val state: State

        /**
         * Attach the view to the presenter
         * @param view The view to attached
         * @param state Initial state for the view to match
         */
        fun attach(view: View, state: State)

        /**
         * Detach the view from the presenter
         */
        fun detach()

        /**
         * Subscribe to the observable.
         */
        fun subscribe()

        /**
         * Unsubscribe from the observable.
         */
        fun unSubscribe()

        /**
         * Have to call this method when the pay button get clicked.
         * @param cardNumber The card number
         * @param cvv The cryptogram (3 numbers written on the back of the card)
         * @param selectedYear The selected expiration year position
         * @param selectedMonth The selected expiration month position
         */
        fun onPayButtonClicked(cardNumber: String, cvv: String, selectedYear: Int, selectedMonth: Int)

        /**
         * Call when the summary of cart is clicked
         * @param areDetailsShown Boolean to know if the details part is already shown
         */
        fun onSummaryClicked(areDetailsShown: Boolean)

        /**
         * When the 'retry' button gets pressed.
         * @param cardNumber The card number
         * @param cvv The cryptogram (3 numbers written on the back of the card)
         * @param selectedYear The selected expiration year position
         * @param selectedMonth The selected expiration month position
         */
        fun onRetry(cardNumber: String, cvv: String, selectedYear: Int, selectedMonth: Int)

        /**
         * Call when the cryptogram info has been clicked
         */
        fun onCryptogramClicked()

        /**
         * When the legal information is clicked
         */
        fun onLegalClicked()

        /**
         * Call when no browser is installed.
         */
        fun onNoBrowserInstalled()
    }

    /**
     * Parcelable so the fragment can store it under the "state" key and hand it back to attach
     * after recreation; both fields are mutable so the presenter can update them in place.
     */
    interface State : Parcelable {
        /**
         * Non-null; on a fresh start it comes from the fragment arguments, so the fragment must
         * always be created with a transaction.
         */
        var transaction: Transaction
        /**
         * Starts false for a new screen; restoring true lets the presenter bring the error view
         * back after rotation.
         */
        var isErrorState: Boolean
    }
}
