/*
 * Displays the seller invitation screen for a recent vehicle deposit. newInstance puts the
 * Spotlight into the fragment arguments, and SellerInvitationViewModel reads it back from its
 * SavedStateHandle to send a load tracking event.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight

@AndroidEntryPoint
internal class SellerInvitationFragment :
    Hilt_SellerInvitationFragment(R.layout.fragment_discovery_p2p_vehicle_seller_invitation) {

    private val viewModel: SellerInvitationViewModel by viewModels()

    companion object {
        // The view model looks up this same key and throws IllegalArgumentException if nothing is
        // stored under it, so both sides must agree.
        const val ARG_RECENT_VEHICLE_DEPOSIT = "arg:recent_vehicle_deposit"

        const val TAG = "SellerInvitationFragment"

        /**
         * Create a new instance of [SellerInvitationFragment]
         */
        fun newInstance(
            recentVehicleDeposit: Spotlight,
        ): SellerInvitationFragment {
            val fragment = SellerInvitationFragment()
            // bundleOf only accepts types a Bundle can hold, so Spotlight must stay parcelable or
            // serializable.
            fragment.arguments = bundleOf(ARG_RECENT_VEHICLE_DEPOSIT to recentVehicleDeposit)
            return fragment
        }
    }
}
