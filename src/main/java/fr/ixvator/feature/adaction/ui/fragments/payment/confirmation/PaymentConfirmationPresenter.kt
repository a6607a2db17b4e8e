/*
 * Fills the payment confirmation view from a caller code and a transaction, doing all the work
 * once during attach. It records a tracking event, shows the date, and uses the bill's first
 * payment type to decide which price cells stay visible. It then shows or hides the transaction
 * reference, picks the confirmation message from the caller code and shows the label for the user
 * type. The caller and transaction kept from attach are what getState returns, so getState works
 * only after attach has run.
 */
package fr.ixvator.feature.adaction.ui.fragments.payment.confirmation

import android.text.TextUtils
import fr.ixvator.R
import fr.ixvator.entities.payment.PaymentType
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.feature.adaction.ui.tracking.AdActionTracker
import fr.ixvator.repositories.references.entities.UserType
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class PaymentConfirmationPresenter @Inject constructor(
    var adActionTracker: AdActionTracker
) : PaymentConfirmationContract.Presenter {

    var view: PaymentConfirmationContract.View? = null
    private lateinit var transaction: Transaction
    private var paymentCaller: Int = 0

    override fun attach(view: PaymentConfirmationContract.View, state: PaymentConfirmationContract.State) {
        this.view = view

        paymentCaller = state.caller
        this.transaction = state.transaction

        adActionTracker.trackPaymentConfirmationDisplayed(transaction)

        val transactionDate = transaction.getTransactionDate()
        val transactionHour = transaction.getTransactionHour()
        view.displayConfirmationDate(transactionDate, transactionHour)

        // Only the first listed payment type is read, and an empty list throws here.
        val paymentType = transaction.getBill().paymentTypes[0]

        // HYBRID shows both price cells, CREDIT_CARD only the card cell and CREDITS only the
        // credits cell; any other type hides both cells.
        if (paymentType == PaymentType.HYBRID || paymentType == PaymentType.CREDIT_CARD) {
            // A zero card amount falls back to the bill total: a card payment with amountCb 0 and
            // amount 500 shows 500.
            val price = if (transaction.getBill().amountCb == 0) {
                transaction.getBill().amount
            } else {
                transaction.getBill().amountCb
            }
            view.setCreditCardPrice(price)
        } else {
            view.hideCreditCardInformation()
        }

        if (paymentType == PaymentType.HYBRID || paymentType == PaymentType.CREDITS) {
            val price = if (transaction.getBill().amountCredits == 0) {
                transaction.getBill().amount
            } else {
                transaction.getBill().amountCredits
            }
            view.setCreditPrice(price)
        } else {
            view.hideCredits()
        }

        // A null or empty reference hides the whole reference cell.
        if (!TextUtils.isEmpty(transaction.getTransactionRef())) {
            val transactionReference = transaction.getTransactionRef()
            view.showTransactionReference(transactionReference)
        } else {
            view.hideTransactionReference()
        }

        // Callers 5 and 6 get the bold-span form of the insertion message; codes outside 0 to 6
        // leave the message untouched.
        when (paymentCaller) {
            0, 1 -> view.showConfirmationMessage(R.string.payment_confirmation_message_ad_actions)
            2 -> view.showConfirmationMessage(R.string.payment_confirmation_message_insertion)
            3 -> view.showConfirmationMessage(R.string.payment_confirmation_message_modification)
            4 -> view.showConfirmationMessage(R.string.payment_confirmation_message_modification)
            5 -> view.showSpanMessage(R.string.payment_confirmation_message_insertion)
            6 -> view.showSpanMessage(R.string.payment_confirmation_message_insertion)
            else -> {}
        }

        // Only UserType.PART maps to the part label; every other user type shows the pro label.
        val location = if (transaction.getUserType() == UserType.PART) {
            R.string.commercant_part
        } else {
            R.string.commercant_pro
        }
        view.showLocation(location)
    }

    override fun detach() {
        // Only the view is cleared; the caller and transaction are kept, so getState still works
        // after detach.
        view = null
    }

    override fun getState(): PaymentConfirmationState {
        return PaymentConfirmationState(paymentCaller, transaction)
    }

    /**
     * Parcelize generates the Parcelable code, so the whole transaction is written into the saved
     * bundle together with the caller.
     */
    @Parcelize
    class PaymentConfirmationState(
        override var caller: Int,
        override var transaction: Transaction
    ) : PaymentConfirmationContract.State
}
