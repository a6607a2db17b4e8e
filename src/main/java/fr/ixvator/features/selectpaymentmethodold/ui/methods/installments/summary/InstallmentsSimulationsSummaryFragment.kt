/*
 * Shows an installment simulation summary in a Compose UI hosted by a fragment. The fragment is
 * injected on attach, gets its view model from the injected factory, draws the summary from the
 * view model's state flow and sends info icon clicks back to it. It also collects the view model's
 * navigation events and opens the detail screen when a ShowDetail event arrives.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsSummaryViewModel.NavigationEvent
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment representing an installment's simulation summary
 */
class InstallmentsSimulationsSummaryFragment : Fragment() {

    @Inject
    lateinit var factory: InstallmentsSimulationsSummaryViewModel.Factory
    val viewModel: InstallmentsSimulationsSummaryViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // Injection must fill factory before viewModel is first read, because the lazy viewModels
        // delegate calls the factory lambda on first access, which here happens in onCreateView.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the fragment's
            // view is destroyed, even if the fragment itself lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                LighthouseTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    // The Unit key starts the collection once and keeps it across recompositions;
                    // it is cancelled when the composition leaves.
                    LaunchedEffect(key1 = Unit) {
                        viewModel.navigationEvents.collectLatest {
                            // Every other navigation event type is ignored here.
                            if (it is NavigationEvent.ShowDetail) {
                                showDetailUi(it.amount, it.installments)
                            }
                        }
                    }
                    // Nothing is drawn while the summary is null.
                    uiState.summary?.let { summaryUiState ->
                        InstallmentsSimulationSummary(
                            summary = summaryUiState,
                            onInfoIconClick = viewModel::onInfoClick
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the child fragment manager, so the detail screen belongs to this fragment.
     */
    fun showDetailUi(amount: Price, installments: Installments) {
        InstallmentsSimulationsDetailFragment.show(
            childFragmentManager,
            amount,
            installments
        )
    }
}
