/*
 * Runs a card payment form for one transaction. attach loads the transaction and error flag from a
 * saved State and fills the view with the price, detail lines and month/year picker data. A pay
 * click checks the inputs, copies the card fields into the transaction and passes it to
 * PaymentRepository.pay. The result comes back later over EventBus, so subscribe must be called
 * for the success and failure handlers to run. Those handlers clear the card data and update the
 * view. getState packs the transaction and flag back into a Parcelable for the next attach.
 */
package fr.ixvator.feature.adaction.ui.fragments.payment.form

import android.content.Context
import android.os.Parcelable
import fr.ixvator.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.entities.enumeration.ParentOption
import fr.ixvator.entities.payment.Bill
import fr.ixvator.entities.payment.CardDate
import fr.ixvator.entities.payment.PaymentType
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.feature.adaction.ui.tracking.AdActionTracker
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.events.SendPaymentFailureEvent
import fr.ixvator.repositories.payment.events.SendPaymentSuccessEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PaymentFormPresenter @Inject constructor(
    var context: Context,
    var paymentRepository: PaymentRepository,
    var adActionTracker: AdActionTracker,
    var eventBus: EventBus
) : PaymentFormContract.Presenter {

    private fun getMonthsArray(): Array<String> {
        return context.resources.getStringArray(R.array.months)
    }

    /**
     * Builds 11 picker entries: index 0 is the default label, index 1 the current year, and
     * indexes 2 to 10 the years after it. For a current year Y, index 2 holds Y+1 and index 10
     * holds Y+9. validatePayment calls this again to turn a selected index back into a year
     * string.
     */
    private fun getYearsArray(): Array<String> {

        val amountElementToDisplay = 11
        val rangeMaxIndex = 0
        val rangeBottomIndex = 1
        val currentYearOffset = 2
        val years = Array(amountElementToDisplay) { "" }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        years[rangeMaxIndex] = context.getString(R.string.payment_form_year_default)
        years[rangeBottomIndex] = currentYear.toString()

        (currentYearOffset..amountElementToDisplay - 1).forEach {
            val nextYear = currentYear - 1 + it
            years[it] = nextYear.toString()
        }

        return years
    }

    /**
     * Nullable so that events arriving after detach do nothing. Both event handlers and the click
     * handlers go through it with safe calls.
     */
    var view: PaymentFormContract.View? = null
    private lateinit var transaction: Transaction
    private var isErrorState: Boolean = false

    override fun attach(view: PaymentFormContract.View, state: PaymentFormContract.State) {

        this.view = view

        transaction = state.transaction
        isErrorState = state.isErrorState

        view.showPrice(transaction.bill.amount.toString())

        // Only features whose key maps to a ParentOption get a detail line; the others are
        // skipped.
        transaction.features.forEach { feature ->
            ParentOption.getParentOptionFromChild(feature.key)?.run {
                view.addLineToDetails(labelId, feature.value)
            }
        }

        // The insertion amount is listed only when it is positive, so a zero amount adds no line.
        transaction.bill.insertionAmount.let {
            if (it > 0) {
                view.addLineToDetails(R.string.insertion_amount_detail, it.toString())
            }
        }

        if (transaction.bill.isHybridPayment()) {

            view.addLineToDetails(
                R.string.credits_payment_label,
                transaction.bill.amountCredits.toString()
            )
        }

        if (transaction.bill.isHybridPayment()) {

            view.showDetail()
        }

        // The display is tracked only when the bill has at least one payment type.
        if (transaction.bill.paymentTypes.isNotEmpty()) {

            adActionTracker.trackPaymentFormDisplay(transaction)
        }


        view.initializeAdapterData(getMonthsArray(), getYearsArray())

        // A restored error flag is shown again with a null error type, because the original type
        // is not part of the saved state.
        if(isErrorState){

            view.setErrorState(null)
        }
    }

    override fun detach() {
        view = null
    }

    override fun subscribe() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onSummaryClicked(areDetailsShown: Boolean) {
        view?.apply {
            if (areDetailsShown) {
                hideDetails()
            } else {
                showDetail()
            }
        }
    }

    override fun onPayButtonClicked(cardNumber: String, cvv: String, selectedYear: Int, selectedMonth: Int) {
        view?.hideKeyBoard()
        validatePayment(cardNumber, cvv, selectedYear, selectedMonth)
    }

    private fun validatePayment(cardNumber: String, cvv: String, selectedYear: Int, selectedMonth: Int) {
        // A negative index means nothing was picked, and an empty number or cvv fails the same
        // way, so no payment is sent.
        if (cardNumber.isEmpty() || cvv.isEmpty() || selectedYear < 0 || selectedMonth < 0) {
            view?.showError()
        } else {
            // Month index 3 gives "03" and 12 gives "12". Index 0 gives an empty string.
            val monthTrimmed = when {
                selectedMonth > 0 && selectedMonth < 10 -> "0" + selectedMonth.toString()
                selectedMonth > 0 -> selectedMonth.toString()
                else -> ""
            }
            val yearTrimmed = when {
                // Index 0 is the default label, so it maps to an empty year. Any other index reads
                // the recomputed years array.
                selectedYear > 0 -> getYearsArray()[selectedYear]
                else -> ""
            }
            transaction.expirationTime = CardDate(monthTrimmed, yearTrimmed)
            transaction.cardNumber = cardNumber
            transaction.cvv = cvv
            // The progress indicator stays up until one of the two event handlers dismisses it.
            view?.showProgress()
            paymentRepository.pay(transaction)
        }
    }

    override fun onLegalClicked() {

        view?.displayBrowserForRedirection(R.string.privacy_web_redirection)
    }

    override fun onNoBrowserInstalled() {

        view?.showNoBrowserInstalledError()
    }

    override fun onRetry(cardNumber: String, cvv: String, selectedYear: Int, selectedMonth: Int) {

        // The flag is cleared before resubmitting, so getState no longer reports an error if the
        // retry is still pending.
        isErrorState = false
        view?.resetErrorState()
        onPayButtonClicked(cardNumber, cvv, selectedYear, selectedMonth)
    }

    /**
     * Needs attach to have set the lateinit transaction, or this handler throws.
     */
    @Subscribe
    fun onSendPaymentSuccessEvent(event: SendPaymentSuccessEvent) {
        // Card data is cleared from the transaction so it is not kept in the saved state after a
        // success.
        transaction.cardNumber = ""
        transaction.cvv = ""
        view?.dismissProgress()
    }

    @Subscribe
    fun onSendPaymentFailure(event: SendPaymentFailureEvent) {
        // The expiry date is also cleared on failure, so a retry must take fresh input from the
        // form.
        transaction.cardNumber = ""
        transaction.cvv = ""
        transaction.expirationTime = null

        view?.cleanFields()
        view?.dismissProgress()

        // Form and message errors only show an error and keep the form usable. Any other type sets
        // isErrorState, which getState saves and attach shows again.
        when (event.errorType) {
            ErrorType.ERROR_FORM,
            ErrorType.ERROR_WITH_MESSAGE -> {
                view?.cleanFields()
                view?.showError()
            }
            else -> {
                isErrorState = true
                view?.setErrorState(event.errorType)
            }
        }

        adActionTracker.trackPaymentFailure(transaction)
    }

    override fun onCryptogramClicked() {
        view?.showMessage(R.string.payment_form_cryptogram_info)
    }

    /**
     * Reads the first payment type; an empty paymentTypes list is not hybrid.
     */
    private fun Bill.isHybridPayment(): Boolean = paymentTypes.firstOrNull() == PaymentType.HYBRID

    /**
     * Carries exactly what attach reads back: the transaction, including any card fields it still
     * holds, and the error flag.
     */
    @Parcelize
    class PaymentFormState(
        override var transaction: Transaction,
        override var isErrorState: Boolean
    ) : PaymentFormContract.State, Parcelable

    /**
     * Calling this before attach throws, because transaction is lateinit.
     */
    override fun getState(): PaymentFormState = PaymentFormState(transaction, isErrorState)
}
