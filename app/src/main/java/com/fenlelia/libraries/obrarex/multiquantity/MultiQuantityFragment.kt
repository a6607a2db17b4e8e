/*
 * Shows the quantity selector as Compose content inside a fragment. Its state comes from a
 * SharedMultiQuantityViewModel scoped to the host activity, so other fragments of that activity
 * share one instance. Injection in onAttach must run before the view model is first read, because
 * its factory is a lateinit field. onViewCreated then asks the view model to load state, and the
 * composition redraws whenever that state flow emits.
 */
package com.fenlelia.libraries.obrarex.multiquantity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlelia.libraries.obrarex.multiquantity.presentation.MultiQuantity
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

class MultiQuantityFragment : Fragment() {

    @Suppress("LateinitUsage")
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SharedMultiQuantityViewModel>

    private val viewModel: SharedMultiQuantityViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LbcInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle rather than the fragment's, so it
        // is torn down whenever the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val state by viewModel.state.collectAsState()

            LighthouseTheme(false) {
                MultiQuantity(
                    state = state,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
    }
}
