/*
 * Renders the ad location map as a standalone composable screen. By default the view model is
 * built through a Hilt assisted factory fed the given AdViewDynamicStore. Its flows supply the
 * title, subtitle, geometry, points of interest, selection and street-view URL for
 * TransportPoiMap. Navigation events from the view model are forwarded to LocationMapNavigator
 * together with the current activity and context. Unlike the fragment variant, the map action is
 * always disabled.
 */
package ad.viewmodel.flow

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import navigator.LocationMapNavigator
import poi.MapSelection
import store.AdViewDynamicStore
import text.currentResources
import text.resolve

@Composable
public fun LocationMapScreen(
    navigator: LocationMapNavigator,
    adViewDynamicStore: AdViewDynamicStore,
    modifier: Modifier = Modifier,
    viewModel: AdMapViewModel = hiltViewModel<AdMapViewModel, AdMapViewModel.Factory> { factory ->
        factory.create(adViewDynamicStore)
    },
) {
    // Nothing is drawn while the title or geometry is null. Both are collected as state, so their
    // arrival triggers recomposition.
    val text = viewModel.title.collectAsState().value?.resolve(currentResources()) ?: return
    val text2 = viewModel.subtitle.collectAsState().value?.resolve(currentResources())
    val geometry = viewModel.geometry.collectAsState().value ?: return
    val mapItems = viewModel.pointsOfInterest.collectAsState(initial = emptyList()).value.toImmutableList()
    val mapSelection = viewModel.selection.collectAsState(initial = MapSelection()).value
    val streetViewUrl = viewModel.streetViewUrl.collectAsStateWithLifecycle().value
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = LocalActivity.current
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once and survives recompositions. flowWithLifecycle
    // suspends it below STARTED, so navigation is not attempted while the screen is in the
    // background.
    LaunchedEffect(Unit) {
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            navigator.navigate(event, activity, context)
        }
    }
    // The references are remembered per view model, so recompositions pass the same callback
    // instances to TransportPoiMap.
    val lambda = remember(viewModel) { viewModel::requestPointsOfInterest }
    val onMapClicked = remember(viewModel) { viewModel::onMapClicked }
    val lambda2 = remember(viewModel) { viewModel::onStreetViewClicked }
    TransportPoiMap(
        title = text,
        subtitle = text2,
        withAction = false,
        geometry = geometry,
        mapItems = mapItems,
        mapSelection = mapSelection,
        modifier = modifier,
        streetViewUrl = streetViewUrl,
        onMapClicked = onMapClicked,
        onBoundsChanged = lambda,
        onStreetViewClicked = lambda2,
    )
}
