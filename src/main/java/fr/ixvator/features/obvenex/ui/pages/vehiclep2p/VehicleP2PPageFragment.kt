/*
 * Shows the P2P vehicle page in a Compose view. It is driven by an OfferViewModel scoped to this
 * fragment.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import negotiation.viewmodel.OfferViewModel

@AndroidEntryPoint
internal class VehicleP2PPageFragment : Hilt_VehicleP2PPageFragment() {
    private val vehicleP2PViewModel by viewModels<OfferViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page gets no parent view model here, so its only view model is the OfferViewModel
        // that belongs to this fragment.
        return ComposeHost(
            fragment = this,
            content = {
                VehicleP2PPage(
                    viewModel = vehicleP2PViewModel,
                    parentViewModel = null,
                )
            },
        )
    }}
