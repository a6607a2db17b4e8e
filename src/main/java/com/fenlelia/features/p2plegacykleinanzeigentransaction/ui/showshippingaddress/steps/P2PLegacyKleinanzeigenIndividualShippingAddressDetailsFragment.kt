/*
 * Shows an address string, passed in through fragment arguments, inside a formatted description,
 * and forwards its two button taps to the view model it shares with the hosting activity.
 * newInstance stores the address in a Bundle under SHIPPING_ADDRESS_AS_STRING_KEY, and
 * onCreateView inflates the layout and reads the address back. The binding exists only from
 * onCreateView until onDestroyView clears it.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment : Hilt_P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment() {

    private var _binding: P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the activity, so this fragment reaches the same instance as the activity and its
     * other fragments.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenShowShippingAddressViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = P2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragmentBinding.inflate(inflater, container, false)
        setShippingAddressText()
        return binding.root
    }

    private fun setShippingAddressText() {
        binding.textViewIndividualShippingMarkItemAsShippedDescription.text =
            getString(
                R.string.p2p_legacy_kleinanzeigen_individual_shipping_address_details_description,
                arguments?.getString(SHIPPING_ADDRESS_AS_STRING_KEY) ?: ""
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonIndividualShippingMarkItemAsShipped.setOnClickListener {
            activityViewModel.onShowMarkItemAsShippedScreenClicked()
        }
        binding.buttonIndividualShippingMarkItemAsShippedLater.setOnClickListener {
            activityViewModel.closeScreen()
        }
    }

    companion object {
        const val SHIPPING_ADDRESS_AS_STRING_KEY = "SHIPPING_ADDRESS_AS_STRING_KEY"

        fun newInstance(
            shippingAddressAsString: String
        ) = P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment().apply {
            arguments = bundleOf(
                SHIPPING_ADDRESS_AS_STRING_KEY to shippingAddressAsString
            )
        }
    }
}
