/*
 * Shows a card holding a shipping-options section and a secure-payment section, and hides the
 * whole card when neither section is visible. It observes two view-model streams, shipping state
 * and secure state. Each handler sets its own section's visibility and then recomputes the outer
 * container. A click on the secure "more" view calls one of two legal-information navigators,
 * chosen by a tablet flag. The binding is usable only between onCreateView and onDestroyView.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.android.support.DaggerFragment
import fr.ixvator.features.adview.databinding.AdviewBdcBdcBinding
import fr.ixvator.navigation.p2plegalinformation.P2PLegalInformationBottomSheetNavigator
import fr.ixvator.navigation.p2plegalinformation.P2PLegalInformationNavigator
import javax.inject.Inject

/**
 * Show the Bdc card using {@link [R.layout.adview_bdc_bdc]} if needed.
 */
class AdViewBdcFragment : DaggerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: AdviewBdcBdcBinding? = null
    private val binding: AdviewBdcBdcBinding
        get() = _binding!!

    @Inject
    lateinit var p2PLegalInformationBottomSheetNavigator: P2PLegalInformationBottomSheetNavigator

    @Inject
    lateinit var p2PLegalInformationNavigator: P2PLegalInformationNavigator

    @Inject
    lateinit var viewModelFactory: AdViewBdcViewModel.Factory

    private val viewModel: AdViewBdcViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AdviewBdcBdcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observers to the view's lifetime, so they
        // stop before the binding is cleared.
        viewModel.shippingState.observe<List<AdViewBdcState.Shipping>>(viewLifecycleOwner, ::onShippingState)
        viewModel.secureState.observe<AdViewBdcState.SecurePayment>(viewLifecycleOwner, ::onSecureState)

        binding.adViewSecureMore.setOnClickListener {
            // The tablet boolean resource picks the plain navigator; otherwise the bottom-sheet
            // navigator is used.
            if (resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)) {
                p2PLegalInformationNavigator.show(childFragmentManager)
            } else {
                p2PLegalInformationBottomSheetNavigator.show(childFragmentManager)
            }
        }
    }

    private fun onShippingState(state: List<AdViewBdcState.Shipping>) {
        if (state.isNotEmpty()) {
            binding.adViewShippingContainer.isVisible = true
            binding.adViewShippingViewGroup.bind(state)
        } else {
            binding.adViewShippingContainer.isVisible = false
        }
        // The outer visibility is recomputed after every update because the two streams arrive
        // independently; for example, an empty list plus isSecure false hides the whole card.
        updateContainerVisibility()
    }

    private fun onSecureState(state: AdViewBdcState.SecurePayment) {
        binding.adViewSecureContainer.isVisible = state.isSecure
        updateContainerVisibility()
    }

    private fun updateContainerVisibility() {
        binding.adViewBdcContainer.isVisible =
            binding.adViewShippingContainer.isVisible || binding.adViewSecureContainer.isVisible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
