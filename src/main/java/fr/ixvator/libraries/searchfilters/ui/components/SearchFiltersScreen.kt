/*
 * Renders a search filter screen driven by a view model, inside a scaffold with an optional header
 * and footer. The filter list is shown only once the state built from the view model is ready.
 * Filter items can ask for a location snackbar through a callback; the screen holds that request
 * as local state, and HandleLocationSnackbar shows it. The snackbar action scrolls to the delivery
 * mode item before clearing the request. Range inputs are validated through the view model when
 * the keyboard closes.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import fr.ixvator.libraries.searchfilters.ui.state.LocationSnackbarState
import fr.ixvator.libraries.searchfilters.ui.state.SearchFiltersState
import fr.ixvator.libraries.searchfilters.ui.state.buildSearchFiltersState

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The snackbar action scrolls to this list index, so it reaches the delivery mode item only while
 * it matches the position at which searchFiltersItems emits that item.
 */
internal const val DELIVERY_MODE_POSITION = 3

@Composable
fun SearchFiltersScreen(
    viewModel: AbstractSearchFiltersViewModel,
    onCategoriesClicked: (filtersRequestCode: Long, currentCategory: Category?) -> Unit,
    onShowCalendarClick: (minDate: Calendar, maxDate: Calendar) -> Unit,
    modifier: Modifier = Modifier,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    val searchFiltersState: SearchFiltersState = buildSearchFiltersState(viewModel)

    // Remembered so a pending snackbar request survives recomposition; it starts at None.
    val locationSnackbarState = remember { mutableStateOf<LocationSnackbarState>(LocationSnackbarState.None) }
    val locationSnackbar = locationSnackbarState.value
    // The state is cleared only after scrollToItem, a suspending call, has finished the scroll.
    val onSnackbarActionPerformed: () -> Unit = {
        coroutineScope.launch {
            listState.scrollToItem(DELIVERY_MODE_POSITION)
            locationSnackbarState.value = LocationSnackbarState.None
        }
    }
    // Remembered once, which is enough because it only writes to the remembered state holder.
    val onSnackbarDismissed = remember { { locationSnackbarState.value = LocationSnackbarState.None } }

    HandleLocationSnackbar(
        snackbarHostState = snackbarHostState,
        locationSnackbarState = locationSnackbar,
        onSnackbarDismissed = onSnackbarDismissed,
        onSnackbarActionPerformed = onSnackbarActionPerformed
    )

    Scaffold(
        modifier = modifier,
        bottomBar = { footer?.invoke() },
        snackbarHost = { SearchFiltersSnackbarHost(snackbarHostState) }
    ) { padding ->
        if (searchFiltersState.isReady()) {
            // The scaffold padding is passed as content padding, so the last items can still be
            // scrolled clear of the footer bar.
            LazyColumn(
                modifier = Modifier.closeKeyboardOnScroll(listState),
                state = listState,
                contentPadding = padding
            ) {
                // Each location snackbar request from the items replaces the current one.
                searchFiltersItems(
                    searchFiltersState = searchFiltersState,
                    header = header,
                    onCategoriesClicked = onCategoriesClicked,
                    viewModel = viewModel,
                    onLocationSnackbarStateChanged = { locationSnackbarState.value = it },
                    onShowCalendarClick = onShowCalendarClick
                )
            }
        }
    }

    // Validate the range inputs once the keyboard is closed
    val isKeyboardVisible by keyboardVisibleState()
    // Keyed on keyboard visibility, so the effect reruns on every change. It also runs on first
    // composition, when validation fires if the keyboard is already hidden.
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            viewModel.validateRangeValues()
        }
    }
}
