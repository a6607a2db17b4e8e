/*
 * Shows the ad details screen as Compose content, then collects the screen's events once the view
 * exists. The navigator is injected by the generated parent class before the view is created. The
 * screen's own view model lives as long as this fragment. The BeldeVikAdsViewModel is shared with
 * the host activity and its other fragments.
 */
package fr.ixvator.features.dashboardproads.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.login4.SocialLoginAdapter
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TOO_MANY_FUNCTIONS")
@AndroidEntryPoint
internal class DetailsObraRexFragment : Hilt_DetailsObraRexFragment() {

    @Inject
    lateinit var detailsObraRexNavigator: SocialLoginAdapter

    internal val detailsViewModel: DetailsObraRexViewModel by viewModels()

    /**
     * Scoped to the activity, so this instance and its state outlive this fragment.
     */
    val obraRexViewModel: BeldeVikAdsViewModel by activityViewModels()

    private val contentView by lazy { viewArgument<View>("contentView") }
    private val emptyStateView by lazy { viewArgument<View>("emptyStateView") }
    private val errorView by lazy { viewArgument<View>("errorView") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No XML layout is inflated, and the whole screen is the ComposeHost.
        return ComposeHost(content = { ScreenContent() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collect events on the fragment's lifecycle scope
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so collection is cancelled when the fragment
            // is destroyed.
            detailsEventCollector()
        }
    }
}
