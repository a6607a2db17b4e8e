/*
 * Shows the cash purchase match result in Compose. It builds a screen state from the
 * activity-scoped view model and forwards the schedule-appointment action to that same view model.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.lanmetra.creation.ComposeHost

import dagger.hilt.android.AndroidEntryPoint

import synozo.SynoZoViewModel

@AndroidEntryPoint
internal class SynoZoCashPurchaseMatchResultFragment :
    Hilt_SynoZoCashPurchaseMatchResultFragment() {

    /**
     * Scoped to the activity, so this fragment shares one SynoZoViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: SynoZoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost {
            LbcTheme {
                // The view lifecycle owner serves as the saved state registry owner, tying the
                // state to the fragment's view rather than to the fragment itself.
                val state = SynoZoCashPurchaseMatchResultFragmentState(
                    viewModel = viewModel,
                    fragment = this@SynoZoCashPurchaseMatchResultFragment,
                    savedStateRegistryOwner = viewLifecycleOwner,
                )
                state.Content(
                    onScheduleAppointment = viewModel::onScheduleAppointment
                )
            }
        }
    }
}
