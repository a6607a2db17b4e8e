/*
 * Shows a seller-verification screen whose content is driven by events from its own view model,
 * and hands browser, close and error actions to the activity-scoped transaction view model. Button
 * clicks only notify the screen view model, which answers through its viewEvent flow. The fragment
 * collects that flow while its view is at least STARTED and either rewrites the status image,
 * texts and buttons or delegates to the shared activity view model. The binding exists only
 * between onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class P2PLegacyKleinanzeigenPerformSellerVerificationFragment : Fragment() {
    /**
     * Scoped to the host activity, so this is the same instance other fragments in that activity
     * receive.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes.
     */
    val viewModel: P2PLegacyKleinanzeigenPerformSellerVerificationViewModel by viewModels()
    private var _binding: P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding? = null
    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView.
     */
    val binding: P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    companion object {
        const val VERIFICATION_URL = "VERIFICATION_URL"
        const val START_IN_APP_BROWSER = "START_IN_APP_BROWSER"

        // Builds the fragment with its arguments stored under the two companion keys, for example
        // a URL string and true for the in-app flag.
        fun newInstance(verificationUrl: String, startInAppBrowser: Boolean) = P2PLegacyKleinanzeigenPerformSellerVerificationFragment().apply {
            arguments = bundleOf(
                VERIFICATION_URL to verificationUrl,
                START_IN_APP_BROWSER to startInAppBrowser
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated root is not attached here because the fragment manager adds the returned
        // view to the container itself.
        _binding = P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding.inflate(inflater, container, false)
        // The listeners only report clicks, and the visible state changes only when the view model
        // later emits an event.
        binding.buttonPerformSellerVerificationUnverified.setOnClickListener {
            viewModel.onPerformVerificationClicked()
        }
        binding.buttonPerformSellerVerificationVerified.setOnClickListener {
            viewModel.onUnderstoodClicked()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps a fragment on the back stack from holding the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only after the view exists, so event handlers can touch the binding.
        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cancelled when the view drops below STARTED and relaunched on the
            // next start. Because it is tied to the view lifecycle, it ends when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent ->
                    handleViewEvents(viewEvent)
                }
            }
        }
    }

    /**
     * Runs inside the view-scoped collector, so the binding branches only execute while the view
     * exists.
     */
    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent) {
        when (viewEvent) {
            is P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.StartWebBrowser -> activityViewModel.startWebBrowser(
                url = viewEvent.url,
                startInAppBrowser = viewEvent.startInAppBrowser
            )
            // Matched without is, so CloseScreen is a single object rather than a class with data.
            P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.CloseScreen -> activityViewModel.closeScreen()
            is P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowGenericErrorMessageEvent -> {
                activityViewModel.showError(viewEvent.error)
            }
            is P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerUnverified -> {
                // Both state branches set the image, title and description and show their own
                // button; the verified branch also hides the unverified one.
                binding.imageViewPerformSellerVerificationStatus.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_kyc_unverified)
                binding.textViewPerformSellerVerificationTitle.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_unverified_title)
                binding.textViewPerformSellerVerificationDescription.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_unverified_description)
                binding.buttonPerformSellerVerificationUnverified.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_unverified_button_text)
                binding.buttonPerformSellerVerificationUnverified.isVisible = true
            }
            is P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerVerified -> {
                binding.imageViewPerformSellerVerificationStatus.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_kyc_verified)
                binding.textViewPerformSellerVerificationTitle.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_verified_title)
                binding.textViewPerformSellerVerificationDescription.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_verified_description)
                binding.buttonPerformSellerVerificationVerified.setText(R.string.p2p_legacy_kleinanzeigen_perform_seller_verification_screen_verified_button_text)
                binding.buttonPerformSellerVerificationVerified.isVisible = true
                // Hiding the unverified button matters when an unverified event was shown earlier,
                // so only the verified button stays visible.
                binding.buttonPerformSellerVerificationUnverified.isVisible = false
            }
        }
    }
}
