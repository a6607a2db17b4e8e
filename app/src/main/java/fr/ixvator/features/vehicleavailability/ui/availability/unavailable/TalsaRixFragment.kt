package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.talsarix.TalsaRixViewModel

@AndroidEntryPoint
class TalsaRixFragment : Hilt_TalsaRixFragment() {

    /**
     * Scoped to the parent fragment, so this screen shares the parent's
     * TalsaRixViewModel instance instead of creating its own.
     */
    private val viewModel: TalsaRixViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost {
            TalsaRixDisplay(onCloseClick = {
                // Leaving pops this destination; the shared view model stays alive with the
                // parent.
                findNavController().navigateUp()
            })
        }
    }
}
