/*
 * Renders the search filters screen from a view model. It turns the view model into a screen
 * state, then draws a Scaffold with an optional footer and a snackbar host, and fills a LazyColumn
 * with the filter content only once that state is ready. A remembered location snackbar state is
 * shared: the list content receives it and can set it, and HandleLocationSnackbar shows it and
 * resets it to None. Each time the keyboard hides, the view model validates its range values.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.compose.common.closeKeyboardOnScroll
import fr.ixvator.libraries.compose.common.keyboardVisibleState
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilterscompose.ui.state.LocationSnackbarState
import fr.ixvator.libraries.searchfilterscompose.ui.state.buildSearchFiltersState
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Item index in the filters list that the list scrolls to when a geolocation prompt is confirmed.
 */
const val DELIVERY_MODE_POSITION = 3

/**
 * Sparkified & Compose enabled.
 *
 * UI layer composable to display the search filtering screen
 */
@Composable
fun SearchFiltersScreen(
    viewModel: AbstractSearchFiltersViewModel,
    onCategoriesClicked: (adId: Long, category: Category) -> Unit,
    onShowCalendarClick: (from: Calendar, to: Calendar) -> Unit,
    modifier: Modifier = Modifier,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // Transformation layer
    val state = viewModel.buildSearchFiltersState()

    // Remembered so it survives recomposition. It starts at None, so no snackbar shows until the
    // content sets another value.
    val feedbackBottomSheet: MutableState<LocationSnackbarState> =
        remember { mutableStateOf(LocationSnackbarState.None) }

    val locationSnackbar by feedbackBottomSheet

    // Reads the delegated value, so a change to the shared state recomposes this call.
    HandleLocationSnackbar(
        hostState = snackbarHostState,
        state = locationSnackbar,
        onSnackbarClosed = { feedbackBottomSheet.value = LocationSnackbarState.None },
        onConfirmGeoLocation = {
            scope.launch {
                // Scrolls before clearing the state, so the snackbar stays set until the list has
                // jumped to the item.
                listState.scrollToItem(DELIVERY_MODE_POSITION)
                feedbackBottomSheet.value = LocationSnackbarState.None
            }
        }
    )

    Scaffold(modifier = modifier,
        bottomBar = { footer?.invoke() },
        snackbarHost = { SearchFiltersSnackbarHost(hostState = snackbarHostState) }) { paddingValues ->
        if (state.isReady()) { // Nothing is shown until the state is ready
            // Only the bottom Scaffold padding is applied, which keeps the last items above the
            // footer.
            LazyColumn(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .closeKeyboardOnScroll(listState),
                state = listState
            ) {
                // Gets the same mutable holder, not its value, so the list items can raise the
                // location snackbar.
                searchFiltersContent(
                    state = state,
                    header = header,
                    onCategoriesClicked = onCategoriesClicked,
                    onOpenCalendar = onShowCalendarClick,
                    viewModel = viewModel,
                    feedbackBottomSheet = feedbackBottomSheet
                )
            }
        }
    }

    val keyboardVisible = keyboardVisibleState()

    // Keyed on visibility, so the effect restarts on each show or hide but validates only when the
    // keyboard becomes hidden.
    LaunchedEffect(keyboardVisible.value) {
        if (!keyboardVisible.value) {
            viewModel.validateRangeValues()
        }
    }
}
