/*
 * Builds the composable body of an AdViewLocationFragment. Inside ShowContentDialog it reads the
 * fragment's view model flows and renders TransportPoiMap, passing view model method references as
 * the map callbacks.
 */
package ad.viewmodel.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import design.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import kotlinx.collections.immutable.toImmutableList
import poi.MapSelection
import text.resolve

/** Content of [AdViewLocationFragment]: the location map wrapped in [ShowContentDialog]. */
public fun locationContent(fragment: AdViewLocationFragment): @Composable () -> Unit = {
    ShowContentDialog {
        // A null title ends this composition pass before drawing the map. When the title flow
        // emits, recomposition tries again, and a null geometry behaves the same way.
        val text = fragment.viewModel.title.collectAsState().value?.resolve(fragment.resources)
            ?: return@ShowContentDialog
        val text2 = fragment.viewModel.subtitle.collectAsState().value?.resolve(fragment.resources)
        val geometry = fragment.viewModel.geometry.collectAsState().value ?: return@ShowContentDialog
        // Before the first emission the list is empty and the selection is a default MapSelection.
        // The list is made immutable before it reaches the map.
        val mapItems = fragment.viewModel.pointsOfInterest.collectAsState(initial = emptyList()).value.toImmutableList()
        val mapSelection = fragment.viewModel.selection.collectAsState(initial = MapSelection()).value
        // Unlike the other flows, the street-view URL is collected only while the lifecycle is at
        // least STARTED.
        val streetViewState = fragment.viewModel.streetViewUrl.collectAsStateWithLifecycle()
        // The action is shown only when the fragment is in click-and-collect mode.
        TransportPoiMap(
            title = text,
            subtitle = text2,
            withAction = fragment.isClickAndCollect,
            geometry = geometry,
            mapItems = mapItems,
            mapSelection = mapSelection,
            onBoundsChanged = fragment.viewModel::requestPointsOfInterest,
            onMapClicked = fragment.viewModel::onMapClicked,
            onStreetViewClicked = fragment.viewModel::onStreetViewClicked,
            streetViewUrl = streetViewState.value,
        )
    }
}
