/*
 * Hosts a Compose screen for an unauthorized messaging scope and turns each customer-service event
 * into a destination. Hilt injects a web-view navigator and a view model factory. onCreateView
 * hands the factory and handleCustomerServiceEvent to setComposeContent, which calls the handler
 * back with each event.
 */
package fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.messagingplaceholder.R
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel
import javax.inject.Inject
import fr.ixvator.libraries.customerservicewebview.R as CustomerServiceWebViewR

@AndroidEntryPoint
class MessagingUnauthorizedScopeFragment : Fragment() {

    /**
     * Builds the intent that opens the in-app customer-service web view; it is used only for the
     * CustomerServiceWebView event.
     */
    @Inject
    internal lateinit var customerServiceWebViewNavigator: CustomerServiceWebViewNavigator

    @Inject
    internal lateinit var customerServiceWebViewViewModelFactory: CustomerServiceWebViewViewModel.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setComposeContent(
        customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory,
        onCustomerServiceEvent = ::handleCustomerServiceEvent,
    )

    /**
     * Both web destinations load the same URL resource. Only the in-app web view also receives the
     * cookies and headers carried by the event. requireContext and requireActivity throw if the
     * fragment is not attached when an event arrives.
     */
    private fun handleCustomerServiceEvent(customerServiceEvent: CustomerServiceEvent) {
        when (customerServiceEvent) {
            is CustomerServiceEvent.CustomerServiceWebView -> {
                startActivity(
                    customerServiceWebViewNavigator.newIntent(
                        context = requireContext(),
                        uri = getString(R.string.messagingplaceholder_scope_customer_service_button_url),
                        title = getString(CustomerServiceWebViewR.string.customerservicewebview_assistance_title),
                        optionalCookies = customerServiceEvent.optionalCookies,
                        optionalHeaders = customerServiceEvent.optionalHeaders,
                    )
                )
            }
            is CustomerServiceEvent.WebView -> {
                // Opens the URL in a browser tab without the event's cookies or headers.
                requireContext().openUrlInTab(getString(R.string.messagingplaceholder_scope_customer_service_button_url), true)
            }
            is CustomerServiceEvent.Zendesk -> {
                // The Zendesk event displays itself, using the host activity that it is given.
                customerServiceEvent.show(requireActivity())
            }
        }
    }

    companion object {
        const val TAG = "MessagingUnauthorizedScopeFragment"

        /**
         * Takes no arguments, so the fragment carries no arguments bundle.
         */
        fun newInstance() = MessagingUnauthorizedScopeFragment()
    }
}
