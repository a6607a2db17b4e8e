/*
 * Hosts the location screen in Compose and sends system back presses to the view model instead of
 * the default back handling. The view model is scoped to this fragment, and the screen and the
 * back callback share it.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import location.LocationViewModel

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {

    private val viewModel: LocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(
        context = requireContext(),
    ).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            LocationScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed along with the view; it is
        // registered enabled, so it consumes every back press while active.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            viewModel.handleBackPress()
        }
    }
}
