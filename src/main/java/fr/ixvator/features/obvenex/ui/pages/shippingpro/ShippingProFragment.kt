/*
 * Hosts the shipping page as a Hilt-injected fragment whose view is a Compose tree drawn from a
 * fragment-scoped view model.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class ShippingProFragment : Hilt_ShippingProFragment() {
    /**
     * Scoped to this fragment, not the activity, so no other page shares this state.
     */
    private val viewModel: ShippingProViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.setContent(this) {
        ShippingProScreen(viewModel = viewModel)
    }
}
