package fr.ixvator.libraries.landingdesign.adcarouselview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// Scopes the view model to the carousel's nav graph, falling back to the local owner when the graph is missing.
@Composable
internal inline fun <reified T : ViewModel> NavHostController.adCarouselNavControllerViewModel(entry: NavBackStackEntry): T {
    // Must match the route given to NavHost in newAdCarouselComposable, or the lookup below always
    // takes the fallback.
    val parentRoute = "ad_carousel/root"
    // When no node carries the root route, the view model falls back to hiltViewModel(), which
    // scopes it to the current owner instead of the graph.
    val parentGraphId = graph.findNode(parentRoute)?.id ?: return hiltViewModel()
    // Keyed on entry, so the graph's back stack entry is looked up again only when the destination
    // entry changes, not on every recomposition.
    val store = remember(entry) { getBackStackEntry(parentGraphId) }
    val factory = HiltViewModelFactory(LocalContext.current, store)

    return viewModel(modelClass = T::class.java, viewModelStoreOwner = store, factory = factory)
}
