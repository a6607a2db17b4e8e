/*
 * Shows a secure-info block inside a Compose view only while the view model's showSecureFragment
 * flow holds true. Tapping the block opens a legal-information bottom sheet through the injected
 * navigator. Injection in onAttach must come first, because the viewModels factory lambda reads
 * viewModelFactory.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.Lazy
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.p2plegalinformation.P2PLegalInformationNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

class AdViewSecureFragment : Fragment() {

    /**
     * Lazy postpones creating the navigator until the first tap calls get().
     */
    @Inject lateinit var p2PLegalInformationNavigator: Lazy<P2PLegalInformationNavigator>
    @Inject lateinit var viewModelFactory: ViewModelFactory<AdViewSecureViewModel>

    val viewModel: AdViewSecureViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Fills the lateinit fields; reading viewModel before this line would throw
        // UninitializedPropertyAccessException, since its factory lambda uses viewModelFactory.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition is
            // released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                LighthouseTheme {
                    // Collects only while the view lifecycle is at least STARTED, and recomposes
                    // on each new value.
                    val showSecureFragmentValue =
                        viewModel.showSecureFragment.collectAsStateWithLifecycle().value
                    if (showSecureFragmentValue) {
                        // The sheet goes on childFragmentManager, so it is scoped to this
                        // fragment.
                        AdViewSecureInfo(
                            onClick = {
                                p2PLegalInformationNavigator.get()
                                    .showBottomSheet(childFragmentManager)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
}
