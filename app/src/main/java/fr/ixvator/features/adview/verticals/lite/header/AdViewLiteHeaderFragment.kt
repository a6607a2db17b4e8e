/*
 * Shows the lite ad view header as Compose content inside a fragment. Injection in onAttach
 * supplies the factory that the lazily created view model needs. onCreateView then returns a
 * ComposeView that renders HeaderWithViewModel, bound to that view model, inside LighthouseTheme.
 */
package fr.ixvator.features.adview.verticals.lite.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

internal class AdViewLiteHeaderFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewLiteHeaderViewModel>

    val viewModel: AdViewLiteHeaderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before anything reads viewModel, so the lazy delegate finds
        // viewModelFactory already set.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, not the
            // fragment's, so a detached fragment keeps no composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    HeaderWithViewModel(viewModel = viewModel)
                }
            }
        }
    }
}
