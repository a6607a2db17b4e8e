/*
 * Shows the shipping step as Compose content inside a Hilt fragment. Its state comes from, and its
 * user events go to, a view model owned by the hosting activity.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel

@AndroidEntryPoint
class ShippingFragment : Hilt_ShippingFragment() {

    /*
     * The ViewModel is scoped to the hosting activity, so it is shared with it.
     */
    private val addepositViewModel: ObveNexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost.setComposeContent(this) {
            // Reads the current state snapshot and sends actions back through dispatch to the
            // activity-scoped instance, so any fragment of the same activity sees the resulting
            // state.
            ShippingScreenContent(addepositViewModel.state.value, addepositViewModel::dispatch)
        }
    }
}
