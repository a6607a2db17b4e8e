/*
 * Shows the bundle recap screen by hosting a Compose UI inside a fragment. Hilt injects the
 * dependency factory, and the fragment-scoped view model is passed with it to the composable that
 * renders the screen.
 */
package fr.ixvator.features.bundlerecap.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import bundlerecap.BundleRecapViewModel
import dagger.hilt.android.AndroidEntryPoint
import dependencies.DependencyFactory
import javax.inject.Inject

@AndroidEntryPoint
class BundleRecapFragment : Hilt_BundleRecapFragment() {

    override fun getTheme(): Int = 2132149365

    @Inject
    lateinit var dependencyFactory: DependencyFactory

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is reused
     * across recompositions.
     */
    private val viewModel: BundleRecapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, so inflater and container are unused.
        return ComposeView(requireContext()).apply {

            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                BundleRecapComposable(dependencyFactory, viewModel)
            }
        }
    }
}
