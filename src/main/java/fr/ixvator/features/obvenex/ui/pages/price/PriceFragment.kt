/*
 * Shows the price page as Compose content inside a Hilt-injected fragment. Its state is read from,
 * and its events are sent to, a view model owned by the parent fragment.
 */
package fr.ixvator.features.obvenex.ui.pages.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.continuation2.DynamicFormPriceViewModel

@AndroidEntryPoint
class PriceFragment : Hilt_PriceFragment() {

    /**
     * Scoped to requireParentFragment(), so sibling pages under the same parent share one
     * instance. Touching it while the fragment has no parent fragment throws
     * IllegalStateException.
     */
    private val viewModel: DynamicFormPriceViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost.setComposeContent(this) {
            // Passes the current state snapshot in, and routes user events back through dispatch
            // rather than through the fragment.
            PriceScreenContent(viewModel.state.value, viewModel::dispatch)
        }
    }
}
