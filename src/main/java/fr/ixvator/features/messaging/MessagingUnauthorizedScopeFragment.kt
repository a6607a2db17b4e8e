/*
 * Shows a placeholder screen for users without the messaging scope and opens customer service from
 * it. The fragment builds its view through setComposeContent, handing over the injected view model
 * factory and handleCustomerServiceEvent as the callback. The composed view model then sends
 * CustomerServiceEvent values back into that handler, which opens customer service in a way that
 * depends on the event type. Hilt fills both lateinit fields before onCreateView runs; reading
 * either one earlier throws.
 */
package fr.ixvator.features.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel
import fr.ixvator.libraries.customerservicewebview.R as CustomerServiceR
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated(message = "Will be removed once the new messaging placeholder is used")
class MessagingUnauthorizedScopeFragment : Hilt_MessagingUnauthorizedScopeFragment() {

    @Inject
    internal lateinit var customerServiceWebViewNavigator: CustomerServiceWebViewNavigator

    @Inject
    internal lateinit var customerServiceWebViewViewModelFactory: CustomerServiceWebViewViewModel.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setComposeContent(
            customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory,
            onCustomerServiceEvent = ::handleCustomerServiceEvent
        )
    }

    fun handleCustomerServiceEvent(event: CustomerServiceEvent) {
        when (event) {
            is CustomerServiceEvent.CustomerServiceWebView -> {
                // The cookies and headers carried by the event go into the navigator's intent, so
                // the in-app web view loads the page with them; the title comes from the customer
                // service library's own resources.
                startActivity(
                    customerServiceWebViewNavigator.newIntent(
                        context = requireContext(),
                        url = getString(R.string.messaging_unauthorized_scope_customer_service_button_url),
                        title = getString(CustomerServiceR.string.customerservicewebview_assistance_title),
                        optionalCookies = event.optionalCookies,
                        optionalHeaders = event.optionalHeaders
                    )
                )
            }

            is CustomerServiceEvent.Zendesk -> {
                // The Zendesk event displays itself on the hosting activity; requireActivity
                // throws if the fragment is not attached.
                event.show(requireActivity())
            }

            is CustomerServiceEvent.WebView -> {
                // Opens the same URL resource as the in-app web view branch, but in a tab; the
                // call's return value is discarded through ignored.
                requireContext().openUrlInTab(
                    getString(R.string.messaging_unauthorized_scope_customer_service_button_url),
                    true
                ).ignored
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so nothing is put into the fragment's arguments bundle.
         */
        fun newInstance() = MessagingUnauthorizedScopeFragment()
    }
}
