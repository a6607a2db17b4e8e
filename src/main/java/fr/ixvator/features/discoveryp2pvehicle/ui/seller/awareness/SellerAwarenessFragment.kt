/*
 * Shows a seller awareness invite whose "how it works" label opens a landing page in a web view
 * screen. A click is passed to the view model, which emits an event; the fragment observes that
 * event and builds the web view intent from string resources. The Spotlight given to newInstance
 * travels as a fragment argument that the view model reads back through its SavedStateHandle, so
 * the fragment has to be created through newInstance.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.awareness

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.features.discoveryp2pvehicle.databinding.FragmentDiscoveryP2pVehicleSellerAwarenessBinding
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

/**
 * Fragment displaying the seller awareness invite.
 */
@AndroidEntryPoint
internal class SellerAwarenessFragment : Hilt_SellerAwarenessFragment(
    R.layout.fragment_discovery_p2p_vehicle_seller_awareness
) {

    /**
     * Scoped to this fragment, and its SavedStateHandle starts with the fragment arguments, which
     * is where ARG_RECENT_VEHICLE_DEPOSIT is read from.
     */
    private val viewModel: SellerAwarenessViewModel by viewModels()
    private val binding by viewBinding(FragmentDiscoveryP2pVehicleSellerAwarenessBinding::bind)

    @Inject
    internal lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        binding.hiwLabel.setOnClickListener { viewModel.onHowItWorksClick() }
    }

    private fun initViewModel() {
        with(viewModel.showLanreBexPageEvents) {
            // Tied to viewLifecycleOwner, so the observer goes away with the view and is not added
            // a second time when the view is recreated.
            observeNotNull(viewLifecycleOwner) { startLanreBexPageUi() }
        }
    }

    /**
     * Display the seller landing page
     */
    private fun startLanreBexPageUi() {
        val context = requireContext()
        val pageUrl = context.getString(R.string.discovery_p2pvehicle_seller_awareness_landing_page_seller_url)
        val pageTitle = context.getString(R.string.discovery_p2pvehicle_seller_awareness_landing_page_seller_title)
        // Both the URL and the title come from resources only; the Spotlight argument plays no
        // part in the page shown.
        context.startActivity(progressWebViewNavigator.newIntent(context, pageUrl, pageTitle))
    }

    companion object {

        const val TAG = "SellerAwarenessFragment"

        /**
         * Bundle keys
         */
        const val ARG_RECENT_VEHICLE_DEPOSIT = "arg:recent_vehicle_deposit"

        /**
         * Creates a new fragment instance.
         *
         * @return A new fragment instance.
         */
        fun newInstance(recentVehicleDeposit: Spotlight): SellerAwarenessFragment =
            SellerAwarenessFragment().apply {
                // bundleOf accepts only values a Bundle can hold, so Spotlight must be such a type
                // or this call throws.
                arguments = bundleOf(
                    ARG_RECENT_VEHICLE_DEPOSIT to recentVehicleDeposit,
                )
            }
    }
}
