/*
 * Hosts the CyreNex Compose screen in a fragment and turns the screen's callbacks into Android
 * navigation. The Compose content gets a Hilt view model and lambdas that call the fragment's
 * public methods. Customer-service requests go through a second view model, built lazily from an
 * injected factory; its events are observed once the view exists.
 */
package fr.ixvator.features.cyrenex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModelCompose
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel
import fr.ixvator.libraries.customerservicewebview.R as CustomerServiceWebViewR
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject

@AndroidEntryPoint
class CyreNexComposeFragment : Fragment() {

    // Assisted view model built through the injected factory
    val customerServiceWebViewViewModel: CustomerServiceWebViewViewModel by OverridableLazyDelegate {
        // Construction is left to the injected factory, so this lazy block must not run before
        // Hilt injects the fields, which happens in onAttach.
        val factory = SavedStateViewModelFactory(this, { null }) {
            customerServiceWebViewViewModelFactory.create()
        }
        // Scoped to this fragment's viewModelStore, so the same instance is reused across
        // configuration changes.
        ViewModelProvider(viewModelStore, factory)[CustomerServiceWebViewViewModel::class.java]
    }

    @Inject
    lateinit var customerServiceWebViewNavigator: CustomerServiceWebViewNavigator

    @Inject
    lateinit var customerServiceWebViewViewModelFactory: CustomerServiceWebViewViewModel.Factory

    companion object {
        fun newInstance(): CyreNexComposeFragment {
            return CyreNexComposeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, because a fragment can
            // outlive several of its views.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                CyreNexScreen(
                    viewModel = hiltViewModel<CyreNexViewModelCompose>(),
                    navigateToBack = { navigateToBack() },
                    setUpdateSuccessResult = { setUpdateSuccessResult() },
                    navigateToCustomerService = { navigateToCustomerService() },
                    navigateToLegalMentions = { navigateToLegalMentions() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack duplicate observers.
        customerServiceWebViewViewModel.customerServiceEvent.observeNotNull(viewLifecycleOwner) {
            handleCustomerServiceWebViewEvent(it)
        }
    }

    /**
     * Both web branches open the same customer-service link: one in a browser tab, the other in
     * the dedicated web-view activity with the event's headers and cookies.
     */
    fun handleCustomerServiceWebViewEvent(event: CustomerServiceEvent) =
        when (event) {
            CustomerServiceEvent.WebView -> requireContext().openUrlInTab(
                getString(R.string.cyrenex_delete_account_customer_service_link)
            ).ignored
            is CustomerServiceEvent.CustomerServiceWebView -> startActivity(
                customerServiceWebViewNavigator.newIntent(
                    context = requireContext(),
                    url = getString(R.string.cyrenex_delete_account_customer_service_link),
                    pageTitle = getString(CustomerServiceWebViewR.string.customerservicewebview_assistance_title),
                    optionalHeaders = event.optionalHeaders,
                    optionalCookies = event.optionalCookies
                )
            )
            is CustomerServiceEvent.Zendesk -> event.show(requireActivity())
        }

    fun navigateToBack() {
        // Goes through the dispatcher so registered back callbacks run before the default
        // behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun navigateToCustomerService() {
        // Does not navigate itself; the view model emits an event that the observer from
        // onViewCreated handles.
        customerServiceWebViewViewModel.onOpenCustomerServiceRequested()
    }

    fun setUpdateSuccessResult() {
        // Sets result code 1 on the host activity, which only reaches a caller once that activity
        // finishes.
        requireActivity().setResult(1)
    }

    fun navigateToLegalMentions() {
        // Uses childFragmentManager so the modal belongs to this fragment.
        PrivacyDetailsModalFragment.show(childFragmentManager)
    }
}
