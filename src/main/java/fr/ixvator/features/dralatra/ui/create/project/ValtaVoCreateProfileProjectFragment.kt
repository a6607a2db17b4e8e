/*
 * Fragment that hosts the Compose project step. It hides the action bar and renders the route
 * while a collector watches the saved state for navigation.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import composeview.ComposeContent
import dagger.hilt.android.AndroidEntryPoint
import extensions.requireAppCompatActivity
import app.callbacks3.RentalProfileViewModel

@AndroidEntryPoint
internal class ValtaVoCreateProfileProjectFragment : Hilt_ValtaVoCreateProfileProjectFragment() {

    /**
     * This view model is scoped to the activity and shared across screens. projectViewModel
     * belongs to this fragment alone.
     */
    val sharedViewModel by activityViewModels<RentalProfileViewModel>()
    val projectViewModel by viewModels<TenantProfileProjectViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (requireAppCompatActivity().supportActionBar)?.hide()

        // The collector and the route both use the same projectViewModel. The collector observes
        // savedState as Compose state, so a change to it reruns its effect.
        return ComposeContent {
            NavigateToNextStepCollector(
                fragment = this@ValtaVoCreateProfileProjectFragment,
                stateFlow = projectViewModel.savedState.observeAsState(),
            )
            TenantProfileProjectRoute(
                viewModel = projectViewModel,
            )
        }
    }
}
