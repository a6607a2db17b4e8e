/*
 * Shows the payment form for an ad action, sends user input to an injected presenter, and is
 * driven back by that presenter through the View callbacks. The presenter is injected in onAttach
 * and attached in onViewCreated. It receives either the state restored from the bundle or a new
 * state built from the transaction argument. It is subscribed in onResume, unsubscribed in
 * onPause, and its state is saved under "state". Both pay and retry read the card number, the
 * cryptogram and the two spinner positions. Error display swaps the form container for the error
 * view, and bank redirection opens a custom tab or reports that no browser is available.
 */
package fr.ixvator.feature.adaction.ui.fragments.payment.form

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.extensions.supportBrowserRedirection
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.common.ui.views.OldErrorView
import fr.ixvator.common.utils.DrawableUtil
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.android.utils.LBCStringUtil
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.extensions.showDialogFragment
import fr.ixvator.ui.adapters.DateAdapter
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.utils.SpannableUtil
import fr.ixvator.ui.views.compoundviews.LegalView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_payment_form.*

/**
 * Fragment used to display the form used to pay the ad action.
 */
class PaymentFormFragment : Fragment(), PaymentFormContract.View, OldErrorView.ErrorViewListener {

    // Set by Dagger in onAttach; reading it before injection throws because it is lateinit.
    @Inject
    lateinit var presenter: PaymentFormContract.Presenter

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the saved state wins over the arguments, so the presenter resumes with
        // what it held when the state was saved. On first creation the transaction must be in the
        // arguments under TRANSACTION_KEY, as newInstance puts it, or the !! throws.
        val state = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<PaymentFormContract.State>("state")
        } else {
            val transaction: Transaction = arguments!!.getParcelable(TRANSACTION_KEY)
            PaymentFormPresenter.PaymentFormState(transaction, false)
        }

        // The presenter is attached before the click listeners below are set, so every click
        // reaches an attached presenter.
        presenter.attach(this, state)

        initializeLegalView()
        initToolbar()

        paymentPayButton.setOnClickListener {
            pay()
        }

        paymentFormTopBlock.setOnClickListener {
            // Passes whether the detail block is currently open; VISIBLE gives true, GONE gives
            // false.
            presenter.onSummaryClicked(paymentFormSummaryDetail.visibility == View.VISIBLE)
        }

        paymentFormInfoCryptogram.setOnClickListener {
            presenter.onCryptogramClicked()
        }
    }

    override fun initializeAdapterData(monthsArray: Array<String>, yearsArray: Array<String>) {
        // The positions that pay and onRetry send index into these arrays, so the presenter must
        // read them against the same arrays it passed here.
        paymentFormSpinnerMonth.adapter = DateAdapter(requireContext(), monthsArray)
        paymentFormSpinnerYear.adapter = DateAdapter(requireContext(), yearsArray)
    }

    /**
     * Launch payment with specific fields.
     */
    private fun pay() {
        val cardNumber = paymentFormCardNumber.text.toString()
        val cryptogram = paymentFormCryptogram.text.toString()
        // Sends positions, not the displayed text; picking the third year sends 2.
        val expirationYear = paymentFormSpinnerYear.selectedItemPosition
        val expirationMonth = paymentFormSpinnerMonth.selectedItemPosition

        presenter.onPayButtonClicked(
            cardNumber,
            cryptogram,
            expirationYear, expirationMonth
        )
    }

    private fun initToolbar() {
        paymentFormToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val activity = activity as AppCompatActivity
        // The toolbar becomes the support action bar, so the up arrow and hidden default title set
        // below apply to it.
        activity.setSupportActionBar(activity.paymentFormToolbar)
        val supportActionBar = activity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(false)
        }
        // Pressing the up arrow behaves like the system back press of the hosting activity.
        activity.paymentFormToolbar.setNavigationOnClickListener { activity.onBackPressed() }
        paymentFormToolbar.setTitle(R.string.action_bar_title_payment_ad_actions)
    }

    /**
     * Initialize the [LegalView] ([SpannableStringBuilder] and callback)
     */
    private fun initializeLegalView() {
        val legalInfoText = getString(R.string.legal_info_wording_payment_form)
        val rightsText = getString(R.string.legal_rights_wording_payment_form)

        // Callback for rights link press
        val rightsClickListener = SpannableUtil.SpannableCallbackInterface { presenter.onLegalClicked() }
        val spannableString = SpannableUtil.buildSpannableString(
            rightsText,
            getString(R.string.legal_rights_span_wording_payment_form),
            rightsClickListener, 17
        )
        legalView.setText(legalInfoText, spannableString)
    }

    override fun onResume() {
        super.onResume()
        // Subscription and the retry listener last only while the fragment is resumed; onPause
        // undoes both, so no retry reaches the presenter while paused.
        presenter.subscribe()
        errorView.setRetryListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        errorView.setRetryListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same "state" key that onViewCreated reads on recreation.
        outState.putParcelable("state", presenter.state)
    }

    override fun showError() {
        paymentFormError.visibility = 0
    }

    override fun setErrorState(errorType: ErrorType?) {
        // A null errorType keeps the type the error view already has; the form container is hidden
        // either way.
        errorType?.let { errorView.setErrorType(it) }
        errorView.visibility = View.VISIBLE
        paymentFormContainer.visibility = View.GONE
    }

    override fun cleanFields() {
        paymentFormCardNumber.setText("")
        paymentFormCryptogram.setText("")
        // Both spinners go back to their first entry, position 0.
        paymentFormSpinnerMonth.setSelection(0)
        paymentFormSpinnerYear.setSelection(0)
    }

    override fun showProgress() {
        // Shown under ProgressDialogFragment.TAG so that dismissProgress can find it by the same
        // tag.
        val progressDialog = ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message))
        showDialogFragment(progressDialog, ProgressDialogFragment.TAG)
    }

    override fun dismissProgress() {
        // If no fragment with that tag is found, or it is of another type, the as? cast yields
        // null and nothing is dismissed.
        val fragment = fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment
        fragment?.dismiss()
    }

    override fun showMessage(@StringRes messageId: Int) {
        val messageDialogFragment = MessageDialogFragment.newInstance(
            MessageDialogFragment.createNavigationBundle(
                getString(messageId)
            )
        )
        showDialogFragment(messageDialogFragment, "message_dialog_fragment")
    }

    override fun hideKeyBoard() {
        // Does nothing when the fragment has no activity.
        activity?.let { KeyboardUtils.hideInputMethod(it, paymentFormContainer) }
    }

    override fun hideDetails() {
        paymentFormSummaryDetail.visibility = View.GONE
        // Collapsed uses the chevron as it is; showDetail uses a mirrored copy, so the arrow flips
        // with the state.
        paymentFormChevron.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chevron_orange))
    }

    override fun showDetail() {
        paymentFormSummaryDetail.visibility = View.VISIBLE
        paymentFormChevron.setImageDrawable(DrawableUtil.getMirroredDrawable(resources, R.drawable.chevron_orange))
    }

    override fun addLineToDetails(labelId: Int, value: String) {
        // Each call appends a row, and nothing in this class removes rows, so repeated calls add
        // up. The value is formatted with the euro unit, as in showPrice.
        paymentFormSummaryDetail.addView(
            createCell(
                labelId,
                LBCStringUtil.formatPrice(
                    value, getString(
                        R.string.price_unit_euro
                    ), false
                )
            )
        )
    }

    /**
     * Helper to create a line to ad to details part.
     * @param option stringRes used as label on the cell.
     * @param price Value to display.
     * @return single row in details part.
     */
    private fun createCell(@StringRes option: Int, price: String): View {
        // Inflated with no parent; the row is attached only when addLineToDetails adds it to the
        // detail block.
        val line = LayoutInflater.from(context).inflate(R.layout.cell_payment_summary, null)
        (line.findViewById<View>(R.id.cell_summary_label) as TextView).setText(option)
        (line.findViewById<View>(R.id.cell_summary_value) as TextView).setText(price)
        return line
    }

    override fun showPrice(price: String) {
        // Formats the raw price with the euro unit string before display.
        paymentFormPriceValue.text = LBCStringUtil.formatPrice(price, getString(R.string.price_unit_euro), false)
    }

    override fun displayBrowserForRedirection(@StringRes redirectionUrlResource: Int) {
        val context = requireActivity()
        // With browser support the URL from the string resource opens in a Custom Tab with a
        // colored toolbar. Without it the presenter is told, and it can answer with
        // showNoBrowserInstalledError.
        if (context.supportBrowserRedirection()) {
            val intent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
                .build()
            intent.launchUrl(context, Uri.parse(getString(redirectionUrlResource)))
        } else {
            presenter.onNoBrowserInstalled()
        }
    }

    override fun showNoBrowserInstalledError() {
        Toast.makeText(requireContext(), R.string.common_no_browser_installed, Toast.LENGTH_SHORT).show()
    }

    // Invoked through the error view's retry listener registered in onResume; it gathers the same
    // four values as pay.
    override fun onRetry() {
        val cardNumber = paymentFormCardNumber.text.toString()
        val cryptogram = paymentFormCryptogram.text.toString()
        val expirationYear = paymentFormSpinnerYear.selectedItemPosition
        val expirationMonth = paymentFormSpinnerMonth.selectedItemPosition

        presenter.onRetry(cardNumber, cryptogram, expirationYear, expirationMonth)
    }

    override fun resetErrorState() {
        errorView.visibility = View.GONE
        paymentFormContainer.visibility = View.VISIBLE
    }

    companion object {

        val TAG: String = PaymentFormFragment::class.java.simpleName

        const val TRANSACTION_KEY: String = "transaction"

        /**
         * Create a new instance of a [PaymentFormFragment] with its input parameters.
         *
         * @param transaction The transaction to pay
         * @return the instance.
         */
        fun newInstance(transaction: Transaction): PaymentFormFragment {
            val fragment = PaymentFormFragment()
            val bundle = Bundle()
            // The transaction is stored under TRANSACTION_KEY, the key onViewCreated reads when
            // there is no saved state.
            bundle.putParcelable(TRANSACTION_KEY, transaction)
            fragment.arguments = bundle
            return fragment
        }
    }
}
