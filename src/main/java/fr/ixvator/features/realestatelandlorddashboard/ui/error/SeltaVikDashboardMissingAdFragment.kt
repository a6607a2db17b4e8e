/*
 * Shows the screen for a missing ad: the fragment's view is a ComposeHost that renders
 * MissingAdFragmentContent with a fragment-scoped ActionViewModel and the injected
 * DashboardNavigator.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.dashboard.ui.ActionViewModel
import app.dashboard.ui.MissingAdFragmentContent
import navigation.DashboardNavigator
import javax.inject.Inject

class SeltaVikDashboardMissingAdFragment : Hilt_SeltaVikDashboardMissingAdFragment() {

    @Inject
    lateinit var factory: DashboardNavigator

    /**
     * Created through viewModels(), so it belongs to this fragment alone and lasts across
     * configuration changes.
     */
    private val viewModel: ActionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(this) {
        MissingAdFragmentContent(
            viewModel = viewModel,
            navigator = factory
        )
    }
}
