/*
 * Shows the search filters as a Compose screen inside a fragment and turns two view-model events
 * into navigation events. onCreateView builds a ComposeView that renders SearchFiltersScreen, with
 * a footer that shares the screen's list scroll state. onViewCreated then observes the close and
 * belvoTro events for the view's lifetime. It forwards each one, with a copy of its search request
 * model and a DIRECT_SEARCH source, to the navigation listener when that listener is non-null.
 */
package fr.ixvator.libraries.searchfilterscompose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.features.search.SearchNavigationEvents
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.searchfilterscompose.ui.components.SearchFiltersFooter
import fr.ixvator.libraries.searchfilterscompose.ui.components.SearchFiltersScreen

@AndroidEntryPoint
class SearchFiltersComposeFragment : SearchFiltersFragment<SearchFiltersViewModel>() {

    override val viewModel: SearchFiltersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle tears the composition down when the fragment's
            // view is destroyed, since the fragment itself can outlive its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                LighthouseTheme {
                    // One state object goes to both the screen and its footer, so both work with
                    // the same list's scroll position.
                    val lazyListState = rememberLazyListState()

                    // Called inside the composable content, so it runs again whenever this scope
                    // recomposes.
                    initToolbar()

                    SearchFiltersScreen(
                        viewModel = viewModel,
                        openCategoriesActivity = this@SearchFiltersComposeFragment::openCategoriesActivity,
                        showCalendar = this@SearchFiltersComposeFragment::showCalendar,
                        footer = {
                                 SearchFiltersFooter(
                                     viewModel,
                                     lazyListState
                                 )
                        },
                        lazyListState = lazyListState
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so events
        // never reach a dead view.
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner) {
            navigationListener?.onNavigationEvent(
                SearchNavigationEvents.CloseWithResultsEvent(
                    caller = it.caller,
                    searchRequestModel = it.searchRequestModel.copy(),
                    source = SearchRequest.ListingSource.DIRECT_SEARCH
                )
            )
        }
        // Same forwarding as the close event, but wrapped as ShowBelvoTroEvent.
        viewModel.belvoTroEvent.observe(viewLifecycleOwner) {
            navigationListener?.onNavigationEvent(
                SearchNavigationEvents.ShowBelvoTroEvent(
                    caller = it.caller,
                    searchRequestModel = it.searchRequestModel.copy(),
                    source = SearchRequest.ListingSource.DIRECT_SEARCH
                )
            )
        }
    }
}
