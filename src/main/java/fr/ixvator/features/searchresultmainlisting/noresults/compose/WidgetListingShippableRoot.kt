/*
 * Renders the shippable-listing widget screen: a full-size box holding a scaffold whose content
 * appears once the view model publishes shippable data. User actions go to three owners: the
 * listing view model handles save-search, the widget view model handles add and bookmark, and the
 * navigator listener handles new searches and quick replies. One remembered snackbar state and one
 * bottom-sheet visibility holder are shared between the scaffold content and the sibling event
 * handlers and sheet drawn over it.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.searchresultmainlisting.WidgetShippableNavigator
import fr.ixvator.features.searchresultmainlisting.deliveryinfo.compose.DeliveryInfoBottomSheetContainer
import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableViewModel
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.listing.viewmodel.ListingViewModel
import kotlinx.coroutines.launch

/**
 * The widget view model defaults to a Hilt-provided instance and the grid state to a remembered
 * one, so callers may pass their own state to control or keep the scroll position.
 */
@Composable
fun WidgetListingShippableRoot(
    listingViewModel: ListingViewModel,
    screenWidth: Int,
    listingFactoryGenerator: ListingFactoryGenerator,
    adViewNavigator: AdViewNavigator,
    listener: WidgetShippableNavigator.Listener,
    modifier: Modifier = Modifier,
    model: WidgetListingShippableViewModel = hiltViewModel(),
    state: LazyGridState = rememberLazyGridState()
) {
    val coroutineScope = rememberCoroutineScope()
    // Shared by the scaffold's snackbar host and OnBookmarkEvent, so bookmark feedback shows
    // inside this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts hidden; the info click below is what opens it.
    val bottomSheetVisibility = remember { BottomSheetVisibilityImpl(false) }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState
                )
            },
            content = {
                model.shippableDataState.observeAsState().value?.let {
                    // observeAsState has no initial value here, so nothing is drawn until the
                    // LiveData emits non-null data.
                    WidgetListingShippable(
                        screenWidth = screenWidth,
                        shippableData = it,
                        listingFactoryGenerator = listingFactoryGenerator,
                        lazyGridState = state,
                        onNoResultSaveSearchClicked = listingViewModel::onNoResultSaveSearchClicked,
                        onAddClick = model::onAddClick,
                        onBookmarkClick = model::onBookmarkClick,
                        onInfoClick = {
                            coroutineScope.launch {
                                // Runs in the composition's coroutine scope, which is cancelled
                                // when this composable leaves composition.
                                bottomSheetVisibility.setVisible(true)
                            }
                        },
                        onPostClick = listener::onNewSearchWithShippable
                    )
                }
            }
        )

        // The delivery-info sheet is composed only while the rework flag is disabled; it comes
        // after the scaffold, so it is drawn above it in the box.
        if (SearchRemoteFeatureFlags.ReworkWidgetListingShippable.isDisabled()) {
            DeliveryInfoBottomSheetContainer(
                modifier = Modifier.padding(bottom = 32.dp),
                bottomSheetVisibility = bottomSheetVisibility
            )
        }

        OnPageEvent(
            pageEvent = model.pageEvent,
            adViewNavigator = adViewNavigator
        )

        OnBookmarkEvent(
            bookmarkEvent = model.bookmarkEvent,
            snackbarHostState = snackbarHostState,
            onShowQuickReply = listener::onShowQuickReply
        )
    }
}
