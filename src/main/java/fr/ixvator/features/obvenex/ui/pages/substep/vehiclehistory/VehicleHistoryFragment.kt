/*
 * Shows the vehicle history step in a Compose view. The content receives two view models: one
 * shared across the activity and one that belongs to this step alone.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel
import obvenex.history.VehicleHistoryContent
import obvenex.history.VehicleHistoryViewModel

@AndroidEntryPoint
internal class VehicleHistoryFragment : Hilt_VehicleHistoryFragment() {
    /**
     * Requested at activity scope, so this is the same instance that other fragments in the
     * activity get when they request ObveNexViewModel.
     */
    private val vehicleHistoryViewModel by activityViewModels<ObveNexViewModel>()

    /**
     * Scoped to this fragment, so the step's own state is dropped when the fragment is destroyed.
     */
    private val historyStepViewModel by viewModels<VehicleHistoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost(
            fragment = this,
            content = {
                VehicleHistoryContent(
                    vehicleHistoryViewModel,
                    historyStepViewModel,
                )
            }
        )
    }
}
