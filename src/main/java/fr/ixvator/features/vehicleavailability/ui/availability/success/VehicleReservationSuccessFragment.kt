/*
 * Shows the reservation success screen in Compose and passes a fragment-scoped AgreementViewModel
 * straight into it.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import availabilitytracking.VehicleAvailabilityTracker
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.vehicleavailability.success.AgreementViewModel

@AndroidEntryPoint
class VehicleReservationSuccessFragment : Hilt_VehicleReservationSuccessFragment() {

    @Inject
    lateinit var tracker: VehicleAvailabilityTracker

    private val viewModel: AgreementViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // While enabled, this callback takes the back event instead of the default pop, and it
        // only tracks the press, so a system back does not leave this screen.
        activity?.onBackPressedDispatcher?.addBackCallback(viewLifecycleOwner) {
            tracker.trackBack()
        }
        return ComposeHost {
            VehicleReservationSuccessScreen(viewModel = viewModel)
        }
    }
}
