/*
 * Hosts a Compose UI in a fragment. Injection in onAttach sets both lateinit factories before
 * either lazy view model is first read. One view model belongs to the parent fragment and supplies
 * the shared shipping-type list. The composed content passes each new list to this fragment's own
 * view model and draws that model's UI state.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

/**
 * Shows the awareness block built from the shipping types shared by the parent fragment.
 */
class AdViewAwarenessFragment : Fragment() {

    @Inject
    lateinit var commonShippingViewModelFactory: ViewModelFactory<AdViewBdcCommonShippingViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewAwarenessViewModel>

    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    val commonShippingViewModel: AdViewBdcCommonShippingViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { commonShippingViewModelFactory }
    )

    val viewModel: AdViewAwarenessViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LbcInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle is destroyed, not merely when the view
        // is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme {
                // Holds an empty list until the LiveData emits, so updateAwareness is first called
                // with an empty list.
                val shippingTypes by commonShippingViewModel.shippingTypes.observeAsState(emptyList())

                // Keyed on shippingTypes, so the effect restarts and calls updateAwareness
                // whenever a different list is observed.
                LaunchedEffect(shippingTypes) { viewModel.updateAwareness(shippingTypes) }

                val awareness by viewModel.uiState.collectAsStateWithLifecycle()

                AdViewAwareness(
                    awareness = awareness,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                )
            }
        }
    }
}
