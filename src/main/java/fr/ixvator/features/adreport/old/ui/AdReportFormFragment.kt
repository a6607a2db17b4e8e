/*
 * Hosts the Compose ad report form inside a fragment and turns view model events into dialogs or
 * navigation. The ad id comes from the arguments set by newInstance and is passed to the view
 * model once the view exists, right after the observers are registered. On success, control passes
 * to the hosting AdReportActivity to show a thanks screen. Errors and loading states become
 * message and progress dialogs on the parent fragment manager, each looked up by tag so that
 * duplicates are not stacked.
 */
package fr.ixvator.features.adreport.old.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.features.adreport.AdReportError
import fr.ixvator.features.adreport.old.ui.AdReportFormViewModel.LoadingEvent
import fr.ixvator.features.adreport.old.ui.AdReportFormViewModel.ReportAbuseEvent
import fr.ixvator.features.adreport.ui.AdReportActivity
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
internal class AdReportFormFragment : Hilt_AdReportFormFragment() {

    val viewModel: AdReportFormViewModel by viewModels()

    /**
     * Observers are attached before onInit so the first events from the view model already have a
     * listener, and a missing ad id argument throws IllegalStateException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
        viewModel.onInit(
            checkNotNull(requireArguments().getString(BUNDLE_KEY_AD_ID)) {
                "$BUNDLE_KEY_AD_ID string value is required but not present in the bundle."
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle rather than the fragment, so the
        // form is rebuilt when the view is recreated from the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme(false) {
                // The form's close callback is routed through the activity's back dispatcher, so
                // it behaves like a system back press.
                AdReportForm(viewModel = viewModel) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun initViewModelObservers() {
        viewModel.reportAbuseEvent.observeNotNull(viewLifecycleOwner) { event ->
            when {
                // If the host is not an AdReportActivity, the cast yields null and success shows
                // nothing.
                event == ReportAbuseEvent.Success -> {
                    (requireActivity() as? AdReportActivity)?.onDisplayAdReportThanks()
                }
                event is ReportAbuseEvent.Error -> {
                    handleReportAbuseError(event.error)
                }
            }
        }

        viewModel.loadingEvent.observeNotNull(viewLifecycleOwner) { loadingEvent ->
            handleLoadingEvent(loadingEvent)
        }
    }

    /**
     * Network errors get the short timeout text, and any other throwable gets the default error
     * message.
     */
    fun handleReportAbuseError(error: Throwable) {
        when (error) {
            is AdReportError.Network -> showMessage(R.string.commonandroid_error_network_timeout_text_short)
            else -> showMessage(R.string.commonandroid_error_default)
        }
    }

    fun handleLoadingEvent(loadingEvent: LoadingEvent) {
        when {
            loadingEvent == LoadingEvent.Loading -> showProgress()
            loadingEvent == LoadingEvent.LoadingFinished -> dismissProgress()
        }
    }

    fun showProgress() {
        // The tag check keeps repeated Loading events from opening a second progress dialog.
        if (parentFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            ProgressDialogFragment.newInstance(
                bundle = ProgressDialogFragment.createNavigationBundle(fr.ixvator.features.adreport.R.string.adreport_loading)
            ).show(parentFragmentManager, ProgressDialogFragment.TAG)
        }
    }

    fun dismissProgress() {
        val progressDialog = parentFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG)
        // The type check covers both a missing dialog, where the lookup returns null, and a
        // fragment of another type under the same tag.
        if (progressDialog is ProgressDialogFragment) {
            progressDialog.dismiss()
        }
    }

    fun showMessage(@StringRes messageId: Int) {
        // Only one message dialog is shown at a time, and messages arriving while one is open are
        // dropped.
        if (parentFragmentManager.findFragmentByTag("message_dialog_fragment") == null) {
            MessageDialogFragment.newInstance(
                bundle = MessageDialogFragment.createNavigationBundle(getString(messageId))
            ).show(parentFragmentManager, "message_dialog_fragment")
        }
    }

    companion object {
        const val TAG = "AdReportFormFragment"
        const val BUNDLE_KEY_AD_ID = "AdReportFormFragment:ad_id"

        /**
         * Sets the ad id argument that onViewCreated requires.
         */
        fun newInstance(adId: String) = AdReportFormFragment().apply {
            arguments = bundleOf(BUNDLE_KEY_AD_ID to adId)
        }
    }
}
