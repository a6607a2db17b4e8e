/*
 * Runs the screen for reporting a messaging abuse: the user picks one of five motives, may type a
 * comment, ticks a legal check box and sends, and each input goes to the injected presenter. The
 * presenter answers through the View methods that toggle the submit button, comment field, loading
 * state and errors. The presenter is attached in onCreate with a state taken from the saved bundle
 * or from the arguments, unsubscribed with the view and detached in onDestroy. The chosen motive
 * and comment are kept in fields and in the bundle so a rebuilt view can replay them.
 */
package fr.ixvator.feature.abuse.messaging.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnTextChanged
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.extensions.supportBrowserRedirection
import fr.ixvator.feature.abuse.messaging.contract.MessagingAbuseReportContract
import fr.ixvator.feature.abuse.messaging.models.MessagingAbuseReportInfo
import fr.ixvator.feature.abuse.messaging.presenter.MessagingAbuseReportPresenter
import fr.ixvator.feature.abuse.messaging.presenter.MessagingAbuseReportPresenter.Companion.newState
import fr.ixvator.feature.abuse.messaging.presenter.MessagingAbuseReportPresenter.MessagingAbuseReportState
import fr.ixvator.ui.views.compoundviews.LegalView
import kotlinx.android.synthetic.main.fragment_messaging_abuse_report.*
import java.util.HashMap
import javax.inject.Inject

class MessagingAbuseReportFragment : Fragment(), MessagingAbuseReportContract.View, LegalView.LegalViewClickListener {

    // Motive index mapped to its check box and label
    private val motiveList = HashMap<Int, MessagingAbuseMotiveViewHolder>()

    @Inject
    lateinit var presenter: MessagingAbuseReportPresenter

    /**
     * Starts at -1, which matches no key in motiveList, and is saved whenever non-null, so a state
     * saved before any choice comes back as -1.
     */
    private var selectedMotive: Int? = -1
    private var comment: String? = null
    /**
     * Set when navigation is asked for after state was saved; onResume clears it and retries.
     */
    private var reportSentPending = false

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so presenter is set before onCreate attaches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved presenter state wins over the arguments; on first creation the report info
        // stored by newInstance seeds a fresh state, and arguments!! throws if the fragment was
        // built without arguments.
        val state = savedInstanceState?.getParcelable<MessagingAbuseReportState>(KEY_REPORT_INFO_STATE)
                ?: newState(arguments!!.getParcelable(ARGUMENT_REPORT_ID))
        presenter.attach(this, state)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while views are still bound; detach waits for onDestroy,
        // so the presenter and its state survive a view rebuild.
        presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The legal view listener is set only between onResume and onPause, so its clicks are
        // ignored while the fragment is not resumed.
        legalView.setClickListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_messaging_abuse_report, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        legalView.setClickListener(this)
        // A navigation put off while state was saved is replayed here, once fragment transactions
        // are allowed again.
        if (reportSentPending) {
            reportSentPending = false
            navigateToReportSentView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before restoreState, because selectMotive looks up the holders that
        // initViews puts into motiveList.
        initViews()
        savedInstanceState?.let { restoreState(it) }
        legalView.setText(null, getString(R.string.legal_rights_wording_ad_reply), null, null, getString(R.string.cnil_rights_mention_to_span), getString(R.string.cnil_rights_mention_to_span))
    }

    private fun initViews() {
        val context = requireContext()
        abuseReportInappropriateReasonLabel.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.messaging_abuse_inappropriate_selector),
                null, null, null)
        abuseReportSpamReasonLabel.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.messaging_abuse_spam_selector),
                null, null, null)
        abuseReportFraudReasonLabel.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.messaging_abuse_fraud_selector),
                null, null, null)
        abuseReportForgeryReasonLabel.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.messaging_abuse_forgery_selector),
                null, null, null)
        abuseReportOtherReasonLabel.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.messaging_abuse_other_selector),
                null, null, null)

        // The keys are the motive indices that selectMotive passes to the presenter.
        motiveList.put(0, MessagingAbuseMotiveViewHolder(abuseReportInappropriateReasonCheckBox, abuseReportInappropriateReasonLabel))
        motiveList.put(1, MessagingAbuseMotiveViewHolder(abuseReportSpamReasonCheckBox, abuseReportSpamReasonLabel))
        motiveList.put(2, MessagingAbuseMotiveViewHolder(abuseReportFraudReasonCheckBox, abuseReportFraudReasonLabel))
        motiveList.put(3, MessagingAbuseMotiveViewHolder(abuseReportForgeryReasonCheckBox, abuseReportForgeryReasonLabel))
        motiveList.put(4, MessagingAbuseMotiveViewHolder(abuseReportOtherReasonCheckBox, abuseReportOtherReasonLabel))
    }

    @OnClick(R.id.abuseReportInappropriateReasonLabel,
            R.id.abuseReportInappropriateReasonCheckBox,
            R.id.abuseReportSpamReasonLabel,
            R.id.abuseReportSpamReasonCheckBox,
            R.id.abuseReportFraudReasonLabel,
            R.id.abuseReportFraudReasonCheckBox,
            R.id.abuseReportForgeryReasonLabel,
            R.id.abuseReportForgeryReasonCheckBox,
            R.id.abuseReportOtherReasonLabel,
            R.id.abuseReportOtherReasonCheckBox)
    fun onMotiveClicked(view: View) {
        // Each holder is built from a row's check box and label, and both ids are bound to this
        // handler; the first holder that reports the clicked id picks the motive.
        for (entry in motiveList) {
            if (entry.value.containView(view.id)) {
                selectMotive(entry.key)
                break
            }
        }
    }

    @OnCheckedChanged(R.id.legalCheckBox)
    fun onLegalCheckChanged(value: Boolean) {
        presenter.onCheckLegalChanged(value)
    }

    @OnTextChanged(value = [R.id.abuseReportOtherCommentEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun onCommentTextChanged(text: Editable) {
        // The field keeps the text for saving and for refilling the comment field, and the
        // presenter gets every change, including empty text when the field is cleared.
        comment = text.toString()
        presenter.onCommentChanged(text.toString())
    }

    @OnClick(R.id.abuseReportSendButton)
    fun onSubmitClicked() {
        selectedMotive?.let {
            presenter.onSendReportButtonClicked()
        }
    }

    /**
     * Displays selected motive with a layout and in the presenter.
     * Unchecks every other motive and scrolls to the bottom.
     *
     * @param motive Selected motive to apply.
     */
    private fun selectMotive(motive: Int) {
        selectedMotive = motive

        presenter.onMotiveSelected(motive)
        // For a key outside 0 to 4, such as a restored -1, the lookup gives null, so no box is
        // checked, the loop below unchecks all five, and the presenter still receives -1.
        motiveList[motive]?.setChecked(true)

        motiveList.forEach {
            if (selectedMotive == null || selectedMotive!! != it.key) {
                it.value.setChecked(false)
            }
        }

        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun enableSubmitButton() {
        abuseReportSendButton.isEnabled = true
    }

    override fun disableSubmitButton() {
        abuseReportSendButton.isEnabled = false
    }

    override fun showCommentField() {
        abuseReportOtherCommentEditText.apply {
            // setText fires the text watcher, so the presenter is told about the restored comment
            // again.
            setText(comment, TextView.BufferType.EDITABLE)
            visibility = View.VISIBLE
        }
    }

    override fun hideCommentField() {
        abuseReportOtherCommentEditText.apply {
            // Clearing the text fires onCommentTextChanged, which sets comment to empty and tells
            // the presenter; the saved copy is put back so showCommentField can restore what was
            // typed, and INVISIBLE keeps the field's space in the layout.
            val savedComment = comment
            text?.clear()
            comment = savedComment
            visibility = View.INVISIBLE
        }
    }

    override fun showLoading() {
        abuseReportSendButton.startLoading()
    }

    override fun hideLoading() {
        abuseReportSendButton.stopLoading()
    }

    override fun showReportError() {
        Snackbar.make(abuseReportSendButton, getString(R.string.messaging_abuse_report_error), Snackbar.LENGTH_LONG).show()
    }

    override fun navigateToReportSentView() {
        // A report sent while the state is saved would make the transaction throw, so the
        // navigation waits for the next resume.
        if (isStateSaved) {
            reportSentPending = true
            return
        }
        (activity as? NavigationListener)?.navigateToReportSentView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back in place of the arguments.
        outState.putParcelable(KEY_REPORT_INFO_STATE, presenter.state)
        // The motive is written whenever non-null, including -1 before any choice; the comment is
        // written only after some text change.
        selectedMotive?.let { outState.putInt(KEY_MOTIVE, it) }
        comment?.let { outState.putString(KEY_COMMENT, it) }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // getInt gives 0 when the key is absent, which would select the first motive; getString
        // gives null, which skips the presenter call.
        selectedMotive = savedInstanceState.getInt(KEY_MOTIVE)
        comment = savedInstanceState.getString(KEY_COMMENT)

        selectedMotive?.let { selectMotive(it) }
        comment?.let { presenter.onCommentChanged(it) }
    }

    override fun displayBrowserForLegalRedirection() {
        val activity = requireActivity()

        // When the redirection is not supported, the presenter is told and no Custom Tab is
        // launched.
        if (activity.supportBrowserRedirection()) {
            CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.lbc_orange))
                    .build()
                    .launchUrl(activity, Uri.parse(getString(R.string.privacy_web_redirection)))
        } else {
            presenter.onNoBrowserInstalled()
        }
    }

    override fun showNoBrowserInstalledError() {
        Toast.makeText(context, R.string.common_no_browser_installed, Toast.LENGTH_SHORT).show()
    }

    interface NavigationListener {
        fun navigateToReportSentView()
    }

    override fun onInfoNegativeClicked() {
    }

    override fun onInfoPositiveClicked() {
    }

    /**
     * Of the four legal view callbacks, only this one acts, forwarding to the presenter.
     */
    override fun onRightsNegativeClicked() {
        presenter.onLegalSeeMoreClicked()
    }

    override fun onRightsPositiveClicked() {
    }

    companion object {
        private const val KEY_REPORT_INFO_STATE = "key_report_info"
        private const val KEY_MOTIVE = "key_motive"
        private const val KEY_COMMENT = "key_comment"
        private const val ARGUMENT_REPORT_ID = "report_id"

        val TAG: String = MessagingAbuseReportFragment::class.java.simpleName

        /**
         * Stores the report info under ARGUMENT_REPORT_ID, the key onCreate reads on first
         * creation; a fragment created without these arguments fails there.
         */
        fun newInstance(reportInfo: MessagingAbuseReportInfo): MessagingAbuseReportFragment {
            val fragment = MessagingAbuseReportFragment()

            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_REPORT_ID, reportInfo)

            fragment.arguments = arguments
            return fragment
        }
    }
}
