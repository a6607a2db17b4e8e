/*
 * Hosts the ad abuse report form as a fragment that shows what the injected presenter tells it and
 * sends user actions back to it. When the view is created, it wires up the motives spinner and
 * takes the presenter state from the saved Bundle. If there is none, it builds the state from the
 * ad id in the arguments, with motive index 0. It then attaches the presenter and sets up the
 * toolbar. The send menu item collects the selected motive and the three text fields and hands
 * them to the presenter, which answers through the show and error methods.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.common.utils.hideInputMethod
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import fr.ixvator.ui.adapters.AbuseReportMotivesAdapter
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import kotlinx.android.synthetic.main.ad_abuse_report_layout.*
import javax.inject.Inject

class ReportAdFormFragment : Fragment(), ReportAdFormContract.View {

    /**
     * Injected in onAttach, and every later callback relies on it being set.
     */
    @Inject
    lateinit var presenter: ReportAdFormContract.Presenter

    private lateinit var adapter: AbuseReportMotivesAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is ready before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the send action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ad_abuse_report_layout, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AbuseReportMotivesAdapter(context!!)
        reportMotivesSpinner.adapter = adapter
        reportMotivesSpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // The presenter receives the position plus one, so spinner position 0 arrives as
                // 1. The adapter is given the zero-based position.
                presenter.onReportMotiveSelected(position + 1)
                adapter.setSelectedIndex(position)
            }
        })
        // A saved state takes priority over the arguments, so a recreated fragment keeps its
        // selected motive index instead of going back to 0.
        var savedState: ReportAdFormContract.State? =
            savedInstanceState?.getParcelable(BUNDLE_KEY_STATE)

        if (savedState == null) {
            // On first launch the ad id must be in the arguments, as put there by
            // createNavigationBundle, and the motive index starts at 0.
            savedState = arguments
                ?.let {
                    ReportAdFormPresenter.createState(
                        it.getString(ReportAdFormPresenter.BUNDLE_KEY_AD_ID)!!,
                        0
                    )
                }
        }
        // If there is neither a saved state nor an arguments Bundle, savedState stays null and
        // this !! throws.
        presenter.attach(this, savedState!!)
        initToolbar()
    }

    private fun initToolbar() {
        val activity = activity as AppCompatActivity

        // Casts the host to AppCompatActivity; any other kind of host makes this cast throw.
        activity.setSupportActionBar(reportAdToolbar)
        activity.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
        reportAdToolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
        reportAdToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        reportAdToolbar.setTitle(R.string.action_bar_title_ad_abuse_report)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Keep the adapter's error state in line with the restored spinner error
        if (reportMotivesSpinner.hasError()) {
            adapter.setError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showReportMotives(reportMotives: List<AbuseReportMotive>) {
        adapter.addAllAndNotify(reportMotives)
    }

    override fun selectReportMotive(reportMotiveIndex: Int) {
        adapter.selectedIndex = reportMotiveIndex
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions stop at pause, while the presenter stays attached until onDestroy.
        presenter.unSubscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_ad_abuse_report, menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated under the same key.
        outState.putParcelable(BUNDLE_KEY_STATE, presenter.state)
    }

    override fun hideKeyboard() {
        activity?.let { it.hideInputMethod(container) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.ad_abuse_report_menu_send -> {
                sendReport()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun sendReport() {
        // Uses the spinner's zero-based position directly, unlike onItemSelected, which passes
        // position plus one to the presenter.
        val selectedMotive = adapter.getAbuseReportMotive(reportMotivesSpinner.selectedItemPosition)
        // Each initializer here still reads the synthetic view of the same name, because a local
        // is not in scope inside its own initializer.
        val name = name.text.toString()
        val mail = mail.text.toString()
        val message = message.text.toString()
        presenter.onSendReportClicked(selectedMotive, name, mail, message)
    }

    override fun showProgress() {
        // The tag lookup stops a second progress dialog from stacking on top of one already shown.
        if (fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            ProgressDialogFragment.newInstance(
                ProgressDialogFragment.createNavigationBundle(
                    R.string.ad_detail_form_loading_message
                )
            )
                .show(fragmentManager, ProgressDialogFragment.TAG)
        }
    }

    /**
     * Does nothing when no fragment has the progress tag or that fragment is not a
     * ProgressDialogFragment.
     */
    override fun dismissProgress() {
        (fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)
            ?.let {
                it.dismiss()
            }
    }

    override fun showUserInformation(nameText: String?, mailText: String?) {
        this.name.setText(nameText)
        this.mail.setText(mailText)
    }

    override fun showMessage(messageId: Int) {
        // Only one message dialog is shown at a time; a message requested while one is visible is
        // dropped.
        if (fragmentManager?.findFragmentByTag("message_dialog_fragment") == null) {
            val bundle = MessageDialogFragment.createNavigationBundle(getString(messageId))
            MessageDialogFragment.newInstance(bundle)
                .show(fragmentManager, "message_dialog_fragment")
        }
    }

    override fun showFormErrors(
        reportMotiveError: String?,
        nameError: String?,
        mailError: String?,
        messageError: String?
    ) {
        // Each argument replaces its field's current error, so one call sets all four fields
        // together.
        reportMotivesSpinner.setError(reportMotiveError)
        layoutName.error = nameError
        layoutMail.error = mailError
        layoutMessage.error = messageError
    }

    override fun showReportMotiveError() {
        // Unlike showFormErrors, this method and the next two set one field's error and leave the
        // others unchanged.
        reportMotivesSpinner.setError(getString(R.string.repositories_error_motif_abusif_missing))
    }

    override fun showNameError() {
        layoutName.error = getString(R.string.repositories_error_name_missing)
    }

    override fun showMailError() {
        layoutMail.error = getString(R.string.repositories_error_email_missing)
    }

    companion object {
        val TAG: String = ReportAdFormFragment::class.java.simpleName
        private val BUNDLE_KEY_STATE = "$TAG:state"

        /**
         * Puts the ad id under the presenter's key, which onViewCreated reads when there is no
         * saved state.
         */
        fun createNavigationBundle(adId: String): Bundle =
            Bundle().apply {
                putString(ReportAdFormPresenter.BUNDLE_KEY_AD_ID, adId)
            }

        /**
         * Meant to be used with createNavigationBundle, since onViewCreated requires the ad id in
         * these arguments.
         */
        fun newInstance(bundle: Bundle): ReportAdFormFragment = ReportAdFormFragment().apply {
            arguments = bundle
        }
    }
}
