/*
 * Builds a screen that lists ad cards under a collapsing top bar holding category filter chips and
 * a sort chip, with pull-to-refresh, an empty prompt and an error layout. The outer scaffold
 * chooses between the error layout and the body. The body chooses between the empty prompt and the
 * list scaffold, and the list scaffold puts the filter bar and sort sheet into the top bar. A
 * separate set of effect composables collects the view model's flows to scroll the list to the
 * top, show snackbars or start messaging. These collectors share the same list state and snackbar
 * host state that the visible scaffolds are given.
 */
package app.coroutines6

import addetails.AdDetails
import adpicture.AdPicture
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.adcard2.AdCardInfo
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioEffect
import app.snackbar.AppSnackbarHost
import app.snackbar.SnackbarHostState
import app.sorting4.TaskBase
import app.ui.layout2.ListState
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import button.IconSide
import button.TintedButton
import categoryfilter.CategoryFilterChips
import categoryfilter.SortChip
import colors.DividerColor
import common.EmptyState
import common.RefreshableContent
import components.IconTextButton
import components.ListDivider
import designsystem.ErrorIllustration
import designsystem.ErrorStateLayout
import designsystem.RetryButton
import designsystem.Spacing
import emptystate.EmptyStateAction
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioCategoryFilters
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioErrorState
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import icons.DrawableIcon
import kotlinx.coroutines.flow.Flow
import modifiers.withBackground
import savedadslist.RenveLioList
import saveditem.SavedAdsAction
import scaffold.AppScaffold
import sortsheet.SortBottomSheet
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalColors
import topbar.CollapsingTopBar
import topbar.TopBarScrollBehaviors
import topbar.rememberTopBarState
import kotlinx.collections.immutable.ImmutableList
import variants.ButtonVariant

/**
 * Keeps its own visibility flag for the sort sheet, so the caller only supplies the current sort
 * and filters. The flag is set back to false only through onDismiss; onSortChanged is forwarded as
 * is and does not close the sheet here.
 */
@Composable
fun SortSheet(sort: TaskBase, categoryFilters: RenveLioCategoryFilters, onSortChanged: (TaskBase) -> Unit, onCategoryFilterSelected: (RenveLioCategoryFilters) -> Unit, modifier: Modifier) {
    // remember keeps the flag across recompositions but not after this composable leaves the
    // composition, so a reopened screen starts with the sheet closed.
    var showSortSheet by remember { mutableStateOf(false) }
    ContentSurface(modifier = modifier) {
        CategoryFilterBar(
            categoryFilters = categoryFilters,
            onSortClick = { showSortSheet = true },
            onCategoryFilterSelected = onCategoryFilterSelected,
        )
    }
    // The sort sheet is only shown after the sort chip of the filter bar was clicked.
    if (showSortSheet) {
        SortBottomSheet(
            sort = sort,
            onDismiss = { showSortSheet = false },
            onSortChanged = onSortChanged,
        )
    }
}

/**
 * Each emitted value is a string resource id, resolved with the current context before it is
 * shown. The effect is keyed on Unit, so it starts once and keeps collecting the first flow it was
 * given, even if a different flow or host state is passed later. Events are handled one at a time
 * inside collect.
 */
@Composable
fun SnackbarMessages(messageEvents: Flow<Int>, snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        messageEvents.collect { messageRes ->
            snackbarHostState.showSnackbar(context.getString(messageRes))
        }
    }
}

/**
 * Draws nothing itself; it only attaches the three event collectors for the view model. The view
 * model comes from the nearest Hilt-aware owner by default. All collectors are cancelled when this
 * composable leaves the composition.
 */
@Composable
fun RenveLioContent(snackbarHostState: SnackbarHostState, listState: ListState, startMessaging: (RenveLioEffect) -> Unit, viewModel: RenveLioViewModel = hiltViewModel()) {
    ScrollEffect(viewModel.scrollEvents, listState)
    SnackbarMessages(viewModel.messageEvents, snackbarHostState)
    ObserveMessages(viewModel.messagingEvents, snackbarHostState, startMessaging)
}

/**
 * StartMessaging effects are handed to the caller unchanged, and ShowMessage effects become a
 * snackbar whose text comes from their resource id. Like the other collectors, it is keyed on Unit
 * and binds to the first flow only.
 */
@Composable
fun ObserveMessages(messagingEvents: Flow<RenveLioEffect>, snackbarHostState: SnackbarHostState, startMessaging: (RenveLioEffect) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        messagingEvents.collect { effect ->
            when (effect) {
                is RenveLioEffect.StartMessaging -> startMessaging(effect)
                is RenveLioEffect.ShowMessage -> snackbarHostState.showSnackbar(context.getString(effect.messageRes))
            }
        }
    }
}

/**
 * Every emission scrolls the shared list state back to item 0 with animation. The emitted Unit
 * carries no data, so two emissions simply scroll twice.
 */
@Composable
fun ScrollEffect(scrollEvents: Flow<Unit>, listState: ListState) {
    LaunchedEffect(Unit) {
        scrollEvents.collect {
            listState.animateScrollToItem(0)
        }
    }
}

/**
 * The refresh indicator follows isLoading independently of the list contents. An empty list
 * therefore shows the search prompt even while loading, with the indicator above it.
 */
@Composable
fun RenveLioBody(savedAdBlocks: ImmutableList<AdCardInfo>, isLoading: Boolean, sort: TaskBase, categoryFilters: RenveLioCategoryFilters, listState: ListState, refresh: () -> Unit, search: () -> Unit, onSortChanged: (TaskBase) -> Unit, onCategoryFilterSelected: (RenveLioCategoryFilters) -> Unit, modifier: Modifier, itemContent: @Composable () -> Unit) {
    RefreshableContent(
        isRefreshing = isLoading,
        onRefresh = refresh,
        modifier = modifier,
    ) {
        if (savedAdBlocks.isEmpty()) {
            // The caller's modifier is already applied to the refresh container, so the prompt
            // gets a plain Modifier instead.
            SearchPrompt(modifier = Modifier, search = search)
        } else {
            RenveLioScaffold(
                savedAdBlocks = savedAdBlocks,
                sort = sort,
                categoryFilters = categoryFilters,
                listState = listState,
                onSortChanged = onSortChanged,
                onCategoryFilterSelected = onCategoryFilterSelected,
                itemContent = itemContent,
            )
        }
    }
}

/**
 * Renders one ad row and passes count to the row's click handler. The details and the optional
 * message button are drawn only when the ad has a picture. When ad.picture is null, the clickable,
 * backgrounded row stays empty. enabled only controls the trailing divider.
 */
@Composable
fun EmptyAdsState(count: Int, action: SavedAdsAction, enabled: Boolean, modifier: Modifier) {
    val ad = action.ad
    Column(modifier = modifier) {
        Row(
            modifier = androidx.compose.foundation.layout.e_2.f(Modifier, 188)
                .withBackground(LocalColors.current.surface)
                .clickable { action.onClick(count) },
        ) {
            val picture = ad.picture
            if (picture != null) {
                AdPicture(picture)
                HorizontalSpacer(Spacing.ThumbnailGap)
                Column {
                    // This weight belongs to the inner Column, so it is vertical. Unweighted
                    // children such as the message button are measured first. With fill = false,
                    // the details take at most the leftover height rather than being stretched to
                    // it.
                    AdDetails(ad.details, Modifier.weight(1f, fill = false))
                    // The message button is added only when messaging is available for this
                    // action, with an 8-unit gap above it.
                    if (action.isMessagingAvailable) {
                        VerticalSpacer(8)
                        TintedButton(
                            onClick = { action.onMessageClick() },
                            text = stringResource(2132084540),
                            size = ButtonSize.Medium,
                            intent = ButtonIntent.Support,
                            icon = DrawableIcon(2131232075),
                            iconSide = IconSide.START,
                        )
                    }
                }
            }
        }
        // The 16-unit gap is always added; the divider below it appears only when enabled is true.
        VerticalSpacer(16)
        if (enabled) {
            ListDivider(color = DividerColor.Outline)
        }
    }
}

/**
 * The list receives the scaffold's content padding, so the first items start below the top bar
 * instead of under it.
 */
@Composable
fun RenveLioScaffold(savedAdBlocks: ImmutableList<AdCardInfo>, sort: TaskBase, categoryFilters: RenveLioCategoryFilters, listState: ListState, onSortChanged: (TaskBase) -> Unit, onCategoryFilterSelected: (RenveLioCategoryFilters) -> Unit, modifier: Modifier = Modifier, itemContent: @Composable () -> Unit) {
    // The top bar collapses while the list is scrolled.
    val scrollBehavior = TopBarScrollBehaviors.enterAlways(rememberTopBarState())
    // The nested scroll connection sits on the scaffold that contains the list. This lets the
    // list's scroll deltas reach the top bar's scroll behavior and collapse or expand it.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingTopBar(scrollBehavior = scrollBehavior) {
                SortSheet(sort, categoryFilters, onSortChanged, onCategoryFilterSelected, Modifier)
            }
        },
    ) { contentPadding ->
        RenveLioList(savedAdBlocks, listState, contentPadding, itemContent)
    }
}

/**
 * The sort chip is placed as trailing content after the filter chips. Tapping it only calls
 * onSortClick, and the sheet itself is shown by the caller.
 */
@Composable
fun CategoryFilterBar(categoryFilters: RenveLioCategoryFilters, onSortClick: () -> Unit, onCategoryFilterSelected: (RenveLioCategoryFilters) -> Unit) {
    CategoryFilterChips(
        filters = categoryFilters.filters,
        selectedFilter = categoryFilters.selectedFilter,
        onFilterSelected = onCategoryFilterSelected,
        trailingContent = { SortChip(onClick = onSortClick) },
    )
}

/**
 * Shows a fixed title, description and image, with a single action that calls search.
 */
@Composable
fun SearchPrompt(modifier: Modifier, search: () -> Unit) {
    EmptyState(
        titleRes = 2132084561,
        descriptionRes = 2132084560,
        imageRes = 2131231072,
        action = EmptyStateAction(2132084559, search),
        modifier = modifier,
    )
}

/**
 * The message text is resolved from messageRes at composition, and the retry button calls retry
 * directly.
 */
@Composable
fun ErrorState(messageRes: Int, modifier: Modifier = Modifier, retry: () -> Unit) {
    ErrorStateLayout(
        modifier = modifier,
        message = { Text(text = stringResource(messageRes)) },
        illustration = { ErrorIllustration() },
        action = { RetryButton(onClick = retry) },
    )
}

/**
 * hasError takes precedence over loading and over the list contents. errorState is read only in
 * that branch, and snackbars are hosted here for the whole screen.
 */
@Composable
fun ErrorAwareScaffold(savedAdBlocks: ImmutableList<AdCardInfo>, isLoading: Boolean, hasError: Boolean, errorState: RenveLioErrorState, sort: TaskBase, categoryFilters: RenveLioCategoryFilters, refresh: () -> Unit, search: () -> Unit, retry: () -> Unit, onSortChanged: (TaskBase) -> Unit, onCategoryFilterSelected: (RenveLioCategoryFilters) -> Unit, modifier: Modifier, listState: ListState, snackbarHostState: SnackbarHostState, itemContent: @Composable () -> Unit) {
    AppScaffold(
        modifier = modifier,
        snackbarHost = { AppSnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        if (hasError) {
            // Unlike the body, the error layout is not given the scaffold's content padding.
            ErrorState(messageRes = errorState.messageRes, retry = retry)
        } else {
            RenveLioBody(
                savedAdBlocks = savedAdBlocks,
                isLoading = isLoading,
                sort = sort,
                categoryFilters = categoryFilters,
                listState = listState,
                refresh = refresh,
                search = search,
                onSortChanged = onSortChanged,
                onCategoryFilterSelected = onCategoryFilterSelected,
                modifier = Modifier.padding(contentPadding),
                itemContent = itemContent,
            )
        }
    }
}

/**
 * Shows a single basic button with a fixed icon and text that calls search when clicked.
 */
@Composable
fun NoSearchResults(modifier: Modifier = Modifier, search: () -> Unit) {
    IconTextButton(
        icon = DrawableIcon(2131231075),
        text = stringResource(2132084599),
        modifier = modifier,
        variant = ButtonVariant.Basic,
        onClick = search,
    )
}
