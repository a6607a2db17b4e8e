/*
 * Hosts the category screen as Compose UI in a fragment. Two injected factories of the same type
 * and the fragment-scoped view model are passed to the screen composable. Once the view exists,
 * the fragment starts collecting events and observing navigation, both tied to the view lifecycle.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import depositcategory.ZalraRixCategoryViewModel
import depositfactory.ZalraRixFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryComposeFragment : Hilt_CategoryComposeFragment() {

    @Inject
    lateinit var uiFactory: ZalraRixFactory

    @Inject
    lateinit var dataFactory: ZalraRixFactory

    private val viewModel: ZalraRixCategoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Dispose the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            ZalraRixCategoryScreen(
                dataFactory = dataFactory,
                uiFactory = uiFactory,
                viewModel = viewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onResume()
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed
        // and starts again for each new view.
        viewLifecycleOwner.lifecycleScope.launch { collectUiEvents() }
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleCategoryNavigationEvent)
        // Called after both listeners are registered.
        viewModel.onViewCreated()
    }
}
