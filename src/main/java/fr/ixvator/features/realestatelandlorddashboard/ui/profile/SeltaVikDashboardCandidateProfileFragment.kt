/*
 * Fragment whose whole view is a Compose host that renders CandidateProfileContent, with its
 * dependencies supplied by Hilt field injection.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.config4.ActionDispatcher
import javax.inject.Inject

@AndroidEntryPoint
class SeltaVikDashboardCandidateProfileFragment :
    Hilt_SeltaVikDashboardCandidateProfileFragment(
    ) {
    /**
     * Both fields are lateinit and filled by Hilt, so reading them before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ProfileNavigator

    @Inject
    lateinit var featureNavigator: ActionDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated, and ComposeHost builds the view for this fragment.
        return ComposeHost.composeView(this) {
            CandidateProfileContent()
        }
    }
}
