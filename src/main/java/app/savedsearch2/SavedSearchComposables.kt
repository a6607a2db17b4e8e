/*
 * Builds the saved search screen's cards, grid, sort label, footer button and snackbar effects
 * with Compose. renderScrollableContent wraps renderBlocksGrid in a pull-to-refresh container; the
 * grid puts the caller's content in a full-width first slot, then one renderSavedSearchRow card
 * per model. Each card stacks the category row with its more button, the title, and a header
 * holding locations, creation date and a new results counter. User intents leave as
 * SavedSearchAction values sent to onAction, or as per-model callbacks. renderSavedSearchScreen
 * starts snackbar effects keyed on SavedSearchState fields, all sharing one SnackbarHostState. The
 * grid, the footer button and the added snackbar share one LazyGridState.
 */
package app.savedsearch2

import actions.EmptyStateAction
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.window.core.layout.WindowWidthSizeClass
import badges.Counter
import badges.CounterIntent
import badges.CounterSize
import buttons.ButtonSizeKind
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ButtonTone
import buttons.MainButton
import com.fenlelia.spark.tools.modifiers.a
import common.EmptyState
import common.RefreshableContainer
import app.fenlelio.AppBarContent
import components.arrowUpIcon
import components.moreIcon
import controls.ControlIntent
import controls.ControlSize
import dialogs.InfoDialog
import fr.ixvator.libraries.home.R
import iconbuttons.FilledIconButton
import iconbuttons.GhostIconButton
import iconbuttons.OutlinedIconButton
import iconbuttons.PopupMenu
import iconbuttons.PopupMenuItem
import icons.IconRef
import kotlinx.collections.immutable.ImmutableList
import savedsearch.SavedSearchAction
import app.savedsearch2.SavedSearchItemContent
import savedsearch.SavedSearchState
import savedsearch.SavedSearchUiModel
import scroll.isScrollingUp
import snackbarhost.AppSnackbarHost
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import sorting.SearchBlockUi
import sortmenu.SortMenu
import spacers.ColumnSpacer
import spacers.RowSpacer
import surfaces.ActiveContent
import surfaces.CaptionContent
import surfaces.ClickableCard
import surfaces.InactiveContent
import surfaces.PlainSurface
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import java.text.DateFormat
import java.time.Instant
import java.util.Locale

/*
 * Composables of the saved search screen: saved search cards with their header, locations and
 * date texts, action buttons and menus, snackbar effects, the sort label, the grid and the
 * button shown over it.
 */

@Composable
internal fun renderCategoryName(savedSearch: SavedSearchUiModel, modifier: Modifier = Modifier) {
    // Shows the category name next to the category icon. When the request or its category is null,
    // the name falls back to a fixed string resource.
    AppBarContent(
        text = savedSearch.searchRequest?.category?.name ?: stringResource(2132084574),
        modifier = modifier,
        toneKind = ToneKind.Neutral,
        content = savedSearch.categoryIcon,
    )
}

/**
 * Category row of a card: SpaceBetween pushes the name to the start and the actions to the end.
 * Each of the three action callbacks wraps the model in the matching SavedSearchAction before
 * calling onAction.
 */
@Composable
internal fun renderSavedSearchItem(savedSearch: SavedSearchUiModel, onAction: (SavedSearchAction) -> Unit, modifier: Modifier) {
    Row(
        modifier = Modifier.a(16.dp).padding(start = 16.dp).then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        renderCategoryName(savedSearch)
        // fillMaxHeight plus aspectRatio(1f) makes the actions box a square as tall as the row.
        renderSavedSearchActions(
            savedSearch = savedSearch,
            onEditSavedSearch = { onAction(SavedSearchAction.EditSavedSearch(it)) },
            onDeleteSavedSearch = { onAction(SavedSearchAction.DeleteSavedSearch(it)) },
            showEditBottomSheet = { onAction(SavedSearchAction.ShowEditBottomSheet(it)) },
            modifier = Modifier.fillMaxHeight().aspectRatio(1f),
        )
    }
}

@Composable
internal fun renderSavedSearchActions(savedSearch: SavedSearchUiModel, onEditSavedSearch: (SavedSearchUiModel) -> Unit, onDeleteSavedSearch: (SavedSearchUiModel) -> Unit, showEditBottomSheet: (SavedSearchUiModel) -> Unit, modifier: Modifier) {
    // The popup's open state is remembered per card, so it survives recomposition but starts
    // closed whenever the card re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Read during composition and captured by the click lambda, so a width change takes effect
        // on the next recomposition.
        val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
        // On a compact window the button opens the edit bottom sheet through the callback and the
        // popup stays closed. On wider windows it sets expanded, and the PopupMenu in the same Box
        // appears.
        GhostIconButton(
            icon = moreIcon(),
            onClick = {
                if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                    showEditBottomSheet(savedSearch)
                } else {
                    expanded.value = true
                }
            },
            intent = ControlIntent.Neutral,
            size = ControlSize.Small,
            contentDescription = stringResource(2132084583),
        )
        PopupMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Each item closes the menu before calling its callback, so the popup is gone whatever
            // the callback then does.
            PopupMenuItem(
                text = stringResource(R.string.saved_search_edit_button),
                onClick = {
                    expanded.value = false
                    onEditSavedSearch(savedSearch)
                },
            )
            PopupMenuItem(
                text = stringResource(R.string.general_delete),
                onClick = {
                    expanded.value = false
                    onDeleteSavedSearch(savedSearch)
                },
            )
        }
    }
}

@Composable
fun renderConditionalSection(flag: Boolean, content: @Composable () -> Unit) {
    // The flag only chooses which wrapper receives the content; the same content is composed in
    // both branches.
    if (flag) {
        ActiveContent { content() }
    } else {
        InactiveContent { content() }
    }
}

@Composable
fun renderActionButton(enabled: Boolean, onClick: () -> Unit, icon: IconRef, label: String, modifier: Modifier) {
    // enabled only picks filled or outlined styling. The onClick and every other argument are the
    // same in both branches.
    when (enabled) {
        true -> FilledIconButton(
            icon = icon,
            onClick = onClick,
            modifier = modifier,
            intent = ControlIntent.Basic,
            shape = ButtonIntent.Rounded,
            size = ControlSize.Medium,
            contentDescription = label,
        )
        false -> OutlinedIconButton(
            icon = icon,
            onClick = onClick,
            modifier = modifier,
            intent = ControlIntent.Basic,
            shape = ButtonIntent.Rounded,
            size = ControlSize.Medium,
            contentDescription = label,
        )
    }
}

@Composable
fun renderFilterSection(savedSearch: SavedSearchUiModel, onSelect: (SavedSearchUiModel) -> Unit, onDismiss: (SavedSearchUiModel) -> Unit, modifier: Modifier) {
    // The title box is pinned to the parent's top-start, and the header is linked under the
    // title's bottom. A click on the title calls onSelect and a click on the header calls
    // onDismiss, each with the same model.
    ConstraintLayout(modifier = modifier) {
        val (title, header) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable { onSelect(savedSearch) },
        ) {
            renderSubtitle(savedSearch)
        }
        renderSavedSearchHeader(
            savedSearch = savedSearch,
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
                .clickable { onDismiss(savedSearch) },
        )
    }
}

@Composable
internal fun showSnackbarEffect(state: SavedSearchState, snackbarHostState: SnackbarHostState, onDismiss: () -> Unit) {
    // Both strings are resolved here because stringResource is composable and cannot run inside
    // the LaunchedEffect coroutine.
    val snackTXT = stringResource(2132084591)
    val snackTXTAction = stringResource(2132084870)

    // Keyed on showConnectionError, so the effect restarts only when the flag changes. Only true
    // shows a snackbar; false and null do nothing. onDismiss runs only when the action is pressed,
    // not on timeout or swipe.
    LaunchedEffect(state.showConnectionError) {
        if (state.showConnectionError == true) {
            val result = snackbarHostState.showSnackbar(message = snackTXT, actionLabel = snackTXTAction)
            if (result == SnackbarResult.ActionPerformed) onDismiss()
        }
    }
}

@Composable
internal fun renderSavedSearchHeader(savedSearch: SavedSearchUiModel, modifier: Modifier) {
    Row(modifier = modifier) {
        // weight(1f) gives the text column all the width the counter does not take, so the counter
        // keeps its size at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            renderLocationsText(savedSearch)
            ColumnSpacer(4.dp)
            renderFormattedDate(savedSearch)
        }
        // The badge shows only for a non-null, non-blank string other than "0". For example, "3"
        // adds the spacer and badge, while null, " " or "0" add nothing.
        val newResultsCount = savedSearch.newResultsCount
        // A count of "0" is not worth a badge
        if (newResultsCount != null && !newResultsCount.isBlank() && newResultsCount != "0") {
            RowSpacer(16.dp)
            Counter(size = CounterSize.Medium, intent = CounterIntent.Main) {
                Text(newResultsCount)
            }
        }
    }
}

@Composable
fun renderSavedSearchRow(savedSearch: SavedSearchUiModel, onAction: (SavedSearchAction) -> Unit, modifier: Modifier) {
    // The whole card opens the saved search. The border uses the same medium shape as the card, so
    // the outline follows its corners, and zero elevation leaves the border as the only edge.
    ClickableCard(
        onClick = { onAction(SavedSearchAction.OpenSavedSearch(savedSearch)) },
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, LocalAppColors.current.outline, LocalAppShapes.current.medium),
        shape = LocalAppShapes.current.medium,
        elevation = 0.dp,
    ) {
        // Card order is category row, then title, then header. renderFilterSection reuses the
        // title and header in a different layout.
        Column {
            renderSavedSearchItem(savedSearch, onAction, Modifier)
            renderSubtitle(savedSearch)
            renderSavedSearchHeader(savedSearch, Modifier)
        }
    }
}

@Composable
internal fun showAddedSnackbarEffect(state: SavedSearchState, snackbarHostState: SnackbarHostState, gridState: LazyGridState, onDismiss: () -> Unit) {
    val snackTXT = stringResource(2132084584)
    val snackTXTAction = stringResource(2132084870)

    LaunchedEffect(state.showSavedSearchAdded) {
        if (state.showSavedSearchAdded == true) {
            // The snackbar is shown first, then the flag is reset. Its action scrolls the grid to
            // index 0, which is the full-width header item.
            val result = snackbarHostState.showSnackbar(message = snackTXT, actionLabel = snackTXTAction)
            // onDismiss runs once showSnackbar returns, whether it ended by action, timeout or
            // dismissal, so the added flag is always reset.
            onDismiss()
            if (result == SnackbarResult.ActionPerformed) gridState.animateScrollToItem(0)
        }
    }
}

@Composable
fun renderFormattedDate(savedSearch: SavedSearchUiModel) {
    // A null creation time renders nothing, not even an empty caption.
    val createdAt = savedSearch.createdAt ?: return
    // Instant.parse needs an ISO-8601 instant in UTC with a trailing Z. Any other text throws
    // DateTimeParseException during composition.
    val timestamp = Instant.parse(createdAt).toEpochMilli()
    // LONG style in the device's default locale. The formatter is rebuilt on every recomposition.
    val formatter = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long from
    // toEpochMilli is formatted directly.
    val formattedDate = formatter.format(timestamp)
    CaptionContent { Text(formattedDate) }
}

@Composable
fun renderAddSavedSearchButton(onAddSavedSearchClick: () -> Unit, modifier: Modifier) {
    // Arguments are positional resource ids for the empty state, plus an EmptyStateAction whose
    // click runs onAddSavedSearchClick.
    EmptyState(
        2132084562,
        null,
        2131231074,
        EmptyStateAction(2132084541, onAddSavedSearchClick),
        modifier,
    )
}

@Composable
fun renderLocationsText(savedSearch: SavedSearchUiModel) {
    // With no search request, no location line is drawn.
    val searchRequest = savedSearch.searchRequest ?: return
    val locationText = when {
        // Around-me wins over any listed locations. A null or empty distance label gives the plain
        // string; otherwise the distance is inserted into a formatted string.
        searchRequest.isAroundMe() -> {
            val distance = searchRequest.aroundMeLabel
            when {
                distance.isNullOrEmpty() -> stringResource(2132084576)
                else -> stringResource(2132084575, distance)
            }
        }
        // Otherwise locations are joined with the default ", " separator using toString. For
        // example, two locations A and B give "A, B". An empty list falls through to the last
        // string.
        searchRequest.locations.isNotEmpty() -> searchRequest.locations.joinToString(transform = { it.toString() })
        else -> stringResource(2132084588)
    }

    CaptionContent { Text(locationText) }
}

@Composable
fun renderDismissableDialog(messageRes: Int, close: () -> Unit, modifier: Modifier = Modifier) {
    // Both outside dismissal and the OK button call close, so the caller decides when the dialog
    // leaves composition.
    InfoDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = close) { Text(stringResource(android.R.string.ok)) }
        },
        modifier = modifier,
        text = { Text(stringResource(messageRes)) },
    )
}

@Composable
internal fun showRemovedSnackbarEffect(state: SavedSearchState, snackbarHostState: SnackbarHostState, onReInsertSavedSearch: (SavedSearchUiModel) -> Unit, onDismiss: () -> Unit) {
    val snackTXT = stringResource(2132084577)
    val snackTXTAction = stringResource(2132084596)
    // Captured once so the effect key and the reinsert call use the same model.
    val currentState = state.removedSavedSearch

    LaunchedEffect(currentState) {
        if (currentState != null) {
            // The removal is cleared after the suspending showSnackbar call returns, so the
            // effect is not restarted while the snackbar waits for a result.
            val result = snackbarHostState.showSnackbar(message = snackTXT, actionLabel = snackTXTAction)
            onDismiss()
            // The captured model is passed back, so undo reinserts exactly what was removed even
            // after onDismiss has cleared the state.
            if (result == SnackbarResult.ActionPerformed) onReInsertSavedSearch(currentState)
        }
    }
}

@Composable
internal fun renderSnackbarHost(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    AppSnackbarHost(hostState = snackbarHostState, modifier = modifier)
}

@Composable
fun renderSavedSearchScreen(state: SavedSearchState, savedSearchStatus: SavedSearchItemContent?, snackbarHostState: SnackbarHostState, gridState: LazyGridState, onReconnectClicked: () -> Unit, onSavedSearchAddedShown: () -> Unit, onReInsertSavedSearch: (SavedSearchUiModel) -> Unit, onSavedSearchRemovedShown: () -> Unit) {
    // Each effect is keyed on its own state field, so each one starts independently of the others.
    // The status effect is composed only while savedSearchStatus is non-null.
    showSnackbarEffect(state = state, snackbarHostState = snackbarHostState, onDismiss = onReconnectClicked)
    savedSearchStatus?.let { showMessageEffect(it, snackbarHostState) }
    showAddedSnackbarEffect(state = state, snackbarHostState = snackbarHostState, gridState = gridState, onDismiss = onSavedSearchAddedShown)
    showRemovedSnackbarEffect(state = state, snackbarHostState = snackbarHostState, onReInsertSavedSearch = onReInsertSavedSearch, onDismiss = onSavedSearchRemovedShown)
}

@Composable
fun renderSubtitle(savedSearch: SavedSearchUiModel) {
    // A null title becomes an empty Text, so the card keeps the same structure. Long titles are
    // cut with an ellipsis after two lines.
    val xRight = savedSearch.title ?: ""
    Text(
        text = xRight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun renderFooterButton(onClick: () -> Unit, gridState: LazyGridState, modifier: Modifier = Modifier) {
    // 100dp converted with the current density; for example, at density 2.75 it is 275 px.
    val hiddenOffsetPx = with(LocalDensity.current) { 100.dp.roundToPx() }
    // Pushed 100dp down, out of sight, unless the grid scrolls up or is scrolling
    val offset = animateIntOffsetAsState(
        targetValue = if (!gridState.isScrollingUp() && !gridState.isScrollInProgress) IntOffset(0, hiddenOffsetPx) else IntOffset.Zero,
        animationSpec = spring(stiffness = 400f),
    )
    // The lambda form of offset reads the animated value during placement, so each animation frame
    // moves the button without recomposing it.
    MainButton(
        onClick = onClick,
        text = stringResource(2132084542),
        modifier = modifier.offset { offset.value },
        size = ButtonSizeKind.Medium,
        intent = ButtonTone.Main,
        icon = arrowUpIcon(),
    )
}

@Composable
internal fun renderBlocksGrid(blocks: ImmutableList<SavedSearchUiModel>, gridState: LazyGridState, onAction: (SavedSearchAction) -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    // The column count comes from an integer resource. Cards are spaced 16dp vertically and 32dp
    // horizontally, with more padding at the bottom than on the other sides.
    LazyVerticalGrid(
        columns = GridCells.Fixed(integerResource(2131492872)),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 76.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // maxLineSpan makes the caller's content fill the first row alone, so index 0 is always
        // this slot and never a card.
        item(span = { GridItemSpan(maxLineSpan) }) { content() }
        // No key is given, so the lazy grid identifies cards by position.
        items(blocks) { block -> renderSavedSearchRow(block, onAction, Modifier) }
    }
}

@Composable
internal fun renderScrollableContent(blocks: ImmutableList<SavedSearchUiModel>, state: SavedSearchState, onAction: (SavedSearchAction) -> Unit, modifier: Modifier, gridState: LazyGridState, content: @Composable () -> Unit) {
    // The refresh indicator follows state.isRefreshing, and a pull dispatches
    // SavedSearchAction.Refresh.
    RefreshableContainer(
        isRefreshing = state.isRefreshing,
        onRefresh = { onAction(SavedSearchAction.Refresh) },
        modifier = modifier,
    ) {
        renderBlocksGrid(blocks, gridState, onAction, Modifier, content)
    }
}

@Composable
internal fun renderSortTypeLabel(sortType: SearchBlockUi, modifier: Modifier = Modifier) {
    val isMenuExpanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Rebuilt only when sortType or context changes. It joins a prefix string with a per-type
    // suffix. The when is used as an expression, so every SearchBlockUi value needs a branch.
    val label = remember(sortType, context) {
        buildString {
            append(context.getString(2132084604))
            append(
                when (sortType) {
                    SearchBlockUi.SORT_BY_MODIFICATION_DATE -> context.getString(2132084600)
                    SearchBlockUi.SORT_BY_NEW_RESULTS -> context.getString(2132084601)
                },
            )
        }
    }

    PlainSurface(modifier = modifier) {
        // Only the text is clickable, and a click just opens the menu.
        Text(text = label, modifier = Modifier.clickable { isMenuExpanded.value = true })
    }
    // SortMenu is composed only while open. Its onDismiss closes it by resetting the same state.
    if (isMenuExpanded.value) {
        SortMenu(
            sortType = sortType,
            onSortTypeClick = { },
            onDismiss = { isMenuExpanded.value = false },
        )
    }
}

@Composable
internal fun showMessageEffect(
    state: SavedSearchItemContent,
    snackbarHostState: SnackbarHostState,
) {
    // Idle maps to null, so no snackbar is shown. Error uses a short duration with the error
    // color, and Added stays up indefinitely with the neutral color.
    val message = when (state) {
        SavedSearchItemContent.Idle -> null
        SavedSearchItemContent.Error -> SyncStatusSnackBarVisuals(
            message = stringResource(2132084578),
            duration = SnackbarDuration.Short,
            color = SemanticColor.Error,
        )
        SavedSearchItemContent.Added -> SyncStatusSnackBarVisuals(
            message = stringResource(2132084585),
            duration = SnackbarDuration.Indefinite,
            color = SemanticColor.Neutral,
        )
    }

    // Restarts whenever message changes. A null message leaves the host untouched.
    LaunchedEffect(message) {
        if (message != null) snackbarHostState.showSnackbar(message)
    }
}
