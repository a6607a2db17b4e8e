/*
 * Shows the confirmation screen after a payment. It builds the presenter's state either from a
 * saved-instance bundle or from the arguments written by newInstance, hands that state to the
 * injected presenter, and then sets up the toolbar. The presenter calls back into the view methods
 * below, each of which writes text into, or hides, one cell of the inflated layout. When the
 * fragment saves its state, the presenter's current state is stored under STATE_KEY, so a
 * recreated fragment attaches with the same caller and transaction.
 */
package fr.ixvator.feature.adaction.ui.fragments.payment.confirmation

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.android.utils.LBCStringUtil
import fr.ixvator.entities.payment.Transaction
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_confirmation.*
import kotlinx.android.synthetic.main.fragment_payment_confirmation.view.*

class PaymentConfirmationFragment : Fragment(), PaymentConfirmationContract.View {

    @Inject
    lateinit var presenter: PaymentConfirmationContract.Presenter

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved bundle takes priority over the arguments, so a recreated fragment restores the
        // state it stored in onSaveInstanceState instead of rebuilding it from the arguments.
        val state = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<PaymentConfirmationContract.State>(STATE_KEY)
        } else {
            // Arguments must be present here; only newInstance writes them, and the !! throws if
            // the fragment was created any other way.
            val arguments = arguments!!
            val caller = arguments.getInt(CALLER_KEY)
            val transaction = arguments.getParcelable<Transaction>(TRANSACTION_KEY)
            PaymentConfirmationPresenter.PaymentConfirmationState(caller, transaction)
        }

        // Attaching makes the presenter fill every cell at once, so the layout must already be
        // inflated, which holds inside onViewCreated.
        presenter.attach(this, state)

        initToolbar()
    }

    private fun initToolbar() {
        view!!.paymentConfirmationToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        // The host must be an AppCompatActivity or this cast throws; the toolbar is looked up
        // through the activity's view hierarchy and installed as its support action bar.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(activity.paymentConfirmationToolbar)

        val actionBar = activity.supportActionBar
        actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The navigation button is routed to the activity's own back handling.
        activity.paymentConfirmationToolbar.setNavigationOnClickListener { activity.onBackPressed() }
        view!!.paymentConfirmationToolbar.setTitle(R.string.action_bar_title_payment_confirmation)
    }

    override fun displayConfirmationDate(date: String, hour: String) {
        view!!.paymentConfirmationDate.text = String.format(getString(R.string.payment_confirmation_date), date, hour)
    }

    override fun setCreditCardPrice(price: Int) {
        // The euro unit text comes from resources, and the integer price is passed as its plain
        // decimal text.
        val priceWithUnit = LBCStringUtil.formatPrice(price.toString(), resources.getString(R.string.price_unit_euro), true)
        view!!.paymentConfirmationPriceValue.text = priceWithUnit
    }

    override fun setCreditPrice(price: Int) {
        val priceWithUnit = LBCStringUtil.formatPrice(price.toString(), resources.getString(R.string.price_unit_euro), true)
        view!!.paymentConfirmationCreditsPriceValue.text = priceWithUnit
    }

    override fun hideCreditCardInformation() {
        view!!.confirmCreditCardCell.visibility = View.GONE
    }

    override fun hideCredits() {
        view!!.confirmCreditsCell.visibility = View.GONE
    }

    override fun showConfirmationMessage(@StringRes messageId: Int) {
        showConfirmationMessage(getString(messageId))
    }

    override fun showConfirmationMessage(message: String) {
        view!!.paymentConfirmationMessage.text = message
    }

    override fun showTransactionReference(transactionReference: String) {
        view!!.paymentConfirmationTransactionValue.text = transactionReference
    }

    override fun hideTransactionReference() {
        view!!.confirmTransactionCell.visibility = View.GONE
    }

    override fun showSpanMessage(@StringRes messageId: Int) {
        val spannableString = SpannableString(getString(messageId))
        // Bolds characters 47 through 74 and 146 through 181, since span end indexes are
        // exclusive; the resolved string must be at least 182 characters long, or setSpan throws.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 47, 75, 0)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 146, 182, 0)

        // Set the spannable directly so the bold spans are kept
        view!!.paymentConfirmationMessage.text = spannableString
    }

    override fun showLocation(@StringRes messageId: Int) {
        // The location line is a format string filled with the text of the resource chosen by the
        // presenter.
        view!!.paymentConfirmationLocation.text = getString(R.string.payment_confirmation_location, getString(messageId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores a fresh state object from the presenter under the same key that onViewCreated
        // reads back.
        outState.putParcelable(STATE_KEY, presenter.getState())
    }

    companion object {
        val TAG: String = PaymentConfirmationFragment::class.java.simpleName
        const val STATE_KEY = "state"
        const val CALLER_KEY = "caller"
        const val TRANSACTION_KEY = "transaction"

        /**
         * The caller is stored separately, taken from the transaction's paymentCaller, and
         * onViewCreated reads it back with getInt alongside the parcelled transaction.
         */
        fun newInstance(transaction: Transaction): PaymentConfirmationFragment {
            return PaymentConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putInt(CALLER_KEY, transaction.paymentCaller)
                    putParcelable(TRANSACTION_KEY, transaction)
                }
            }
        }
    }
}
