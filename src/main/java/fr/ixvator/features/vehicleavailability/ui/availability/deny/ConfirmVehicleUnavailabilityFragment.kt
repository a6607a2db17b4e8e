/*
 * Hosts the Compose screen that confirms a vehicle is unavailable, and every exit from it
 * navigates up the navigation graph. A system back press is first reported to the injected tracker
 * and then navigates up. The screen's own close and back actions navigate up without any tracking
 * call, so only the system back is tracked.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import availabilitytracking.VehicleAvailabilityTracker
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import app.feature.placeholders.ConfirmAvailabilityDialogFactory
import app.config5.ConfirmVehicleUnavailabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmVehicleUnavailabilityFragment : Hilt_ConfirmVehicleUnavailabilityFragment() {

    @Inject
    lateinit var viewModelFactory: ConfirmAvailabilityDialogFactory

    @Inject
    lateinit var tracker: VehicleAvailabilityTracker

    /**
     * Created by viewModels() with no owner argument, so it is scoped to this fragment and kept
     * across configuration changes.
     */
    val viewModel: ConfirmVehicleUnavailabilityViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered against viewLifecycleOwner so the callback is removed with the view and a
        // recreated view never stacks a second one; it tracks the press, then navigates up.
        activity?.onBackPressedDispatcher?.addBackCallback(viewLifecycleOwner) {
            tracker.trackOnBackPressed()
            findNavController().navigateUp()
        }

        return ComposeHost {
            // onClose and onBack do the same thing here.
            ConfirmVehicleUnavailabilityFragmentUi(
                onClose = { findNavController().navigateUp() },
                onBack = { findNavController().navigateUp() }
            )
        }
    }
}
