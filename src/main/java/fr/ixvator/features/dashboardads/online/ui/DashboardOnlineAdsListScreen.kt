/*
 * Renders the online-ads dashboard in Jetpack Compose from one DashboardOnlineAdsScreenState and
 * sends user choices back as DashboardOnlineAdAction values through a single onAction callback.
 * DashboardOnlineAdsScreen observes the view model's LiveData and passes the state to
 * DashboardOnlineAdsScreenContent. That composable wraps everything in a scaffold that also drives
 * the snackbar and the modal bottom sheet, then picks loading, list, empty or error content from
 * dataFetchState. The list stacks an optional feature-packages banner, an optional select-all row,
 * the ad rows and a paging indicator. Pull-to-refresh, bottom-reached paging and a sliding
 * multi-selection menu share the same Box and LazyListState, and isRedesignActionsEnable gates the
 * redesign-only pieces.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.res.annotatedPluralStringResource
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardBottomSheetState
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdsScreenState
import fr.ixvator.features.dashboardads.online.model.SnackbarUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesInfoUi
import fr.ixvator.features.dashboardads.online.ui.bottomsheet.BottomSheetActionableOptions
import fr.ixvator.features.dashboardads.online.ui.bottomsheet.BottomSheetActiveOptions
import fr.ixvator.features.dashboardads.online.ui.bottomsheet.BottomSheetContinuousTopAdsDisabledReason
import fr.ixvator.features.dashboardads.online.ui.multiselection.MultiSelectionActionMenu
import fr.ixvator.features.dashboardads.ui.DashboardEmptyContent
import fr.ixvator.features.dashboardads.ui.model.DataFetchState
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.awareness.AwarenessCard
import fr.ixvator.libraries.compose.common.awareness.AwarenessIntent
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Uses DashboardOnlineAdsScreenState.EMPTY until the LiveData holds a value, so the first
 * composition always has a state to render; each later emission recomposes the content below.
 */
@Composable
internal fun DashboardOnlineAdsScreen(
    isRedesignActionsEnable: Boolean = false,
    model: DashboardOnlineAdsListViewModel = hiltViewModel()
) {
    // Passes model::onAction as a bound reference, so the composables below receive only a
    // callback and never the view model itself.
    DashboardOnlineAdsScreenContent(
        dashboardOnlineAdsScreenState = model.screenState.observeAsState(DashboardOnlineAdsScreenState.EMPTY).value,
        onAction = model::onAction,
        isRedesignActionsEnable = isRedesignActionsEnable
    )
}

/**
 * Takes the state and the callback directly and has no view model dependency; the observing
 * wrapper above is what connects it to DashboardOnlineAdsListViewModel.
 */
@Composable
internal fun DashboardOnlineAdsScreenContent(
    dashboardOnlineAdsScreenState: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    isRedesignActionsEnable: Boolean
) {
    DashboardScaffoldWithSnackbar(
        state = dashboardOnlineAdsScreenState,
        onAction = onAction
    ) { paddingValues ->
        val refreshing = dashboardOnlineAdsScreenState.dashboardOnlineAdsListingResult.isRefreshing
        // Created before the when so the Refreshing and Success branches share one pull-refresh
        // state object; releasing the gesture delegates to onPullRefresh with the same onAction.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = { onPullRefresh(onAction) }
        )
        val dataFetchState = dashboardOnlineAdsScreenState.dataFetchState
        // FirstLoad and Idle both show a full-screen spinner, while Refreshing and Success render
        // the identical list call, so rows stay on screen during a refresh. Empty and Error swap
        // in placeholder content whose buttons delegate to onEmptyAction and onErrorAction.
        when (dataFetchState) {
            DataFetchState.FirstLoad, DataFetchState.Idle -> {
                DashboardLoadingIndicator(
                    modifier = Modifier.fillMaxSize()
                )
            }
            DataFetchState.Refreshing -> {
                DashboardOnlineAdsListScreen(
                    dashboardOnlineAdsScreenState = dashboardOnlineAdsScreenState,
                    onAction = onAction,
                    refreshing = refreshing,
                    pullRefreshState = pullRefreshState,
                    isRedesignActionsEnable = isRedesignActionsEnable
                )
            }
            DataFetchState.Success -> {
                DashboardOnlineAdsListScreen(
                    dashboardOnlineAdsScreenState = dashboardOnlineAdsScreenState,
                    onAction = onAction,
                    refreshing = refreshing,
                    pullRefreshState = pullRefreshState,
                    isRedesignActionsEnable = isRedesignActionsEnable
                )
            }
            DataFetchState.Empty -> {
                DashboardEmptyContent(
                    resString = R.string.dashboard_ads_empty_content_online_description,
                    onClick = { onEmptyAction(onAction) }
                )
            }
            DataFetchState.Error -> {
                GenericErrorDefault(
                    onButtonClicked = { onErrorAction(onAction) }
                )
            }
        }

        // Composed after the when block, so the dialog appears whenever alertDialogContent is
        // non-null, whatever dataFetchState branch is showing underneath.
        val alertModalErrorType = dashboardOnlineAdsScreenState.alertDialogContent
        if (alertModalErrorType != null) {
            DashboardOnlineAdsAlertDialog(alertModalErrorType = alertModalErrorType)
        }
    }
}

/**
 * Hosts the snackbar and bottom sheet next to the content so any dataFetchState branch can show
 * them.
 */
@Composable
private fun DashboardScaffoldWithSnackbar(
    state: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // Remembered so the same host survives recompositions caused by state updates while a snackbar
    // is on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // HandleSnackBar is composed only while snackbarUi is non-null; its effect is keyed on the
    // SnackbarUi, so a new, unequal value shows a new snackbar while recomposing with an equal one
    // does not repeat it.
    state.snackbarUi?.let { snackbarUi ->
        HandleSnackBar(
            snackBarUi = snackbarUi,
            snackbarHostState = snackbarHostState
        )
    }

    // The sheet exists only while bottomSheetState is non-null; setting it back to null in the
    // state removes the sheet from composition.
    state.bottomSheetState?.let {
        HandleBottomSheet(
            dashboardBottomSheetState = it,
            onAction = onAction
        )
    }

    // The snackbar slot renders dashboardSnackbar(state) instead of a default snackbar, giving it
    // the whole screen state rather than only the host's current data.
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { dashboardSnackbar(state) }
            )
        },
        content = content
    )
}

/**
 * The modifier parameter is applied to the LazyColumn, not to the outer Box, which always fills
 * the available size.
 */
@Composable
internal fun DashboardOnlineAdsListScreen(
    dashboardOnlineAdsScreenState: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    refreshing: Boolean,
    pullRefreshState: PullRefreshState,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // pullRefresh sits on the Box, so the pull gesture is picked up over the whole area, including
    // the overlaid menu and indicator.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isRedesignActionsEnable) SparkTheme.colors.background else SparkTheme.colors.backgroundVariant,
            )
            .pullRefresh(pullRefreshState)
    ) {
        // One LazyListState is shared by the LazyColumn, both scroll effects and OnBottomReached,
        // so all of them see the same scroll position.
        val listState = rememberLazyListState()

        val featurePackagesInfoUi = dashboardOnlineAdsScreenState.dashboardOnlineAdsListingResult.featurePackagesInfo

        val behavior = dashboardOnlineAdsScreenState.viewBehavior

        // True for any Selection behavior, even with nothing selected yet; anyAdSelected
        // additionally needs selectedAdsCount above zero.
        val listInSelectionMode = behavior is DashboardOnlineAdsListViewModel.ViewBehavior.Selection

        // Keep the select-all row visible when entering selection mode at the top of the list
        LaunchedEffect(behavior){
            // Only runs when the list sits exactly at its top; a user scrolled down keeps their
            // position when selection mode starts.
            if(isRedesignActionsEnable && listInSelectionMode && listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
                listState.animateScrollToItem(0)
            }
        }

        // The bottom padding grows to 96 dp while anyAdSelected holds, the same condition that,
        // together with the redesign flag, slides the MultiSelectionActionMenu in at the bottom of
        // the Box.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.dashboard_ads_list_margin),
                top = dimensionResource(R.dimen.dashboard_ads_list_margin),
                end = dimensionResource(R.dimen.dashboard_ads_list_margin),
                bottom = if (anyAdSelected(dashboardOnlineAdsScreenState.viewBehavior)) 96.dp
                else dimensionResource(R.dimen.dashboard_ads_list_margin)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dashboard_ads_list_margin)),
            state = listState
        ) {
            // The banner item is added only when info exists and at least one slot flag is set.
            // When isContTopAdSlotsAvailable is true, the QuaveZa banner wins even if visibility
            // slots are also available. For example, cont=true and visibility=true gives
            // QuaveZaInfoBanner, while cont=false and visibility=true gives
            // FeaturePackagesInfoBanner.
            if (featurePackagesInfoUi != null
                && (featurePackagesInfoUi.isContTopAdSlotsAvailable || featurePackagesInfoUi.isVisibilityPackagesSlotAvailable)
            ) {
                item {
                    if (featurePackagesInfoUi.isContTopAdSlotsAvailable) {
                        QuaveZaInfoBanner(
                            ui = featurePackagesInfoUi
                        )
                    } else {
                        FeaturePackagesInfoBanner(
                            ui = featurePackagesInfoUi
                        )
                    }
                }
            }

            // The select-all row is inserted above the ad rows only in the redesign and only in
            // selection mode, so entering selection mode shifts the rows down by one item.
            if (isRedesignActionsEnable && listInSelectionMode) {
                item {
                    SelectAllAdsRow(
                        state = dashboardOnlineAdsScreenState,
                        onAction = onAction
                    )
                }
            }

            val rows = dashboardOnlineAdsScreenState.dashboardOnlineAdsListingResult.rows

            // Keying by listId ties item state to the ad rather than its position across refreshes
            // and pages; listIds must be unique within rows, because LazyColumn rejects duplicate
            // keys.
            items(
                items = rows,
                key = { item: DashboardOnlineAdUi -> item.listId },
                itemContent = {
                    OnlineAdItem(
                        ad = it,
                        onAction = onAction
                    )
                }
            )

            // A trailing progress item is shown while hasMore is true, so reaching the end of
            // loaded rows displays a spinner until the next page arrives or hasMore turns false.
            if (dashboardOnlineAdsScreenState.dashboardOnlineAdsListingResult.hasMore) {
                item {
                    ProgressIndicatorLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                }
            }
        }

        // The menu needs both the redesign flag and at least one selected ad; selection mode with
        // zero selected keeps it hidden.
        val displayMultiselect =
            isRedesignActionsEnable && anyAdSelected(dashboardOnlineAdsScreenState.viewBehavior)

        // The offsets equal the menu's full height, so it enters from just below the bottom edge
        // and leaves the same way.
        AnimatedVisibility(
            visible = displayMultiselect,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight }
            ),
            exit = slideOutVertically(
                targetOffsetY = { fullHeight -> fullHeight }
            )
        ) {
            MultiSelectionActionMenu(
                onAction = onAction
            )
        }


        // Drawn after the list and menu so it paints on top of them, anchored to the top centre.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // Dispatches LoadMoreAds whenever OnBottomReached fires for the shared listState; this
        // lambda does no paging bookkeeping of its own.
        OnBottomReached(listState) {
            onAction(DashboardOnlineAdAction.LoadMoreAds)
        }

        // Null when rows is empty, in which case no scroll effect is composed at all.
        val scrollAdsListTargetId = dashboardOnlineAdsScreenState
            .dashboardOnlineAdsListingResult
            .rows.firstOrNull()
            ?.listId

        // Scroll back to the top whenever the first ad of the list changes
        if (scrollAdsListTargetId != null) {
            // Keyed on the first ad's id, so only a change of that id restarts the scroll. For
            // example, appending a second page keeps the same first row and leaves the scroll
            // position alone, while a refresh that puts a different ad first scrolls back to item
            // 0.
            LaunchedEffect(scrollAdsListTargetId) {
                listState.animateScrollToItem(0)
            }
        }
    }
}

/**
 * Only a Selection behavior with selectedAdsCount > 0 counts; for example, Selection with a count
 * of 0 returns false, and any other behavior returns false.
 */
@Composable
private fun anyAdSelected(behavior: DashboardOnlineAdsListViewModel.ViewBehavior): Boolean =
    behavior is DashboardOnlineAdsListViewModel.ViewBehavior.Selection
            && behavior.selectedAdsCount > 0

@Composable
private fun SelectAllAdsRow(
    state: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rows whose status is disabled are dropped, so only selectable ads decide the checkbox state.
    val selectedRenveLio =
        state.dashboardOnlineAdsListingResult.rows
        .filterNot { it.status.isDisable }

    // Recomputed on each recomposition from the current rows rather than from selectedAdsCount.
    fun getToggleableState() =
        when {
            // An empty filtered list, or one with every ad selected, gives On; some selected gives
            // Indeterminate; none gives Off. For example, 3 enabled rows with 1 selected yields
            // Indeterminate.
            selectedRenveLio.isEmpty() || selectedRenveLio.all { it.isSelected } -> ToggleableState.On
            selectedRenveLio.any { it.isSelected } -> ToggleableState.Indeterminate
            else -> ToggleableState.Off
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum interactive size enforcement stops the checkbox being padded out to
        // the minimum touch target, so it sits tight against the label.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false){
            // Every tap, in any of the three states, calls onSelectAllClick with onAction; whether
            // that selects or clears is not decided here.
            Checkbox(
                    state = getToggleableState(),
                    onCheckedChange = { onSelectAllClick(onAction) },
                    modifier = Modifier,
                    intent = ToggleIntent.Basic
                )
        }
        // weight(1f) lets the label take all remaining row width after the checkbox.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp), text = stringResource(R.string.dashboard_ads_select_all_label),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface
        )
    }
}

/**
 * The remaining-slot count is converted with toInt() both to pick the plural form and as the
 * format argument, so the number shown and the plural chosen always agree.
 */
@Composable
private fun QuaveZaInfoBanner(
    ui: DashboardFeaturePackagesInfoUi
) {
    AwarenessCard(
        intent = AwarenessIntent.Main,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = pluralStringResource(
                id = R.plurals.dashboard_ads_continuous_top_ad_info_banner_text,
                count = ui.contTopAdRemainingSlots.toInt(),
                ui.contTopAdRemainingSlots.toInt()
            ),
            style = SparkTheme.typography.body2.highlight,
            color = SparkTheme.colors.onMainContainer
        )
        HorizontalSpacer(width = 8.dp)
        // The click passes the whole ui object to onQuaveZaClick instead of dispatching a
        // DashboardOnlineAdAction.
        ButtonFilled(
            text = stringResource(R.string.dashboard_ads_continuous_top_ad_info_banner_button),
            intent = ButtonIntent.Main,
            onClick = { onQuaveZaClick(ui) }
        )
    }
}

/**
 * The more-info link calls ui.onShowMoreInfo directly, bypassing onAction, and its content
 * description is the plain-string form of the same resource as the annotated link text.
 */
@Composable
private fun FeaturePackagesInfoBanner(
    ui: DashboardFeaturePackagesInfoUi,
) {
    AwarenessCard(
        intent = AwarenessIntent.Main
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = toBannerMessage(ui),
                color = SparkTheme.colors.onNeutralContainer,
                style = SparkTheme.typography.body1,
            )
            VerticalSpacer(height = 8.dp)
            TextLink(
                text = annotatedStringResource(R.string.dashboard_ads_feature_packages_entry_point_more_info),
                contentDescription = stringResource(R.string.dashboard_ads_feature_packages_entry_point_more_info),
                color = SparkTheme.colors.neutral,
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.body1.highlight,
                onClick = ui.onShowMoreInfo
            )
        }
    }
}

/**
 * Message and cancel text are resolved in composition so the effect receives plain values;
 * cancelText is null when snackBarUi has no cancelable part, and null is what reaches showSnackbar
 * as the action label.
 */
@Composable
internal fun HandleSnackBar(
    snackBarUi: SnackbarUi,
    snackbarHostState: SnackbarHostState
) {
    val message = snackBarUi.text.toStringOrEmpty()
    val cancelText = snackBarUi.cancelableSnackBarUi?.cancelText?.toStringOrEmpty()

    // showSnackbar suspends until the snackbar ends with a result; a different snackBarUi, or
    // leaving composition, cancels this coroutine because the effect is keyed on it.
    LaunchedEffect(snackBarUi) {
        val result = snackbarHostState.showSnackbar(
            message,
            cancelText,
            duration = SnackbarDuration.Short,
        )
        // ActionPerformed runs only the cancelable part's onCancel and is ignored when that part
        // is absent; Dismissed runs onDismiss. A tap on the action therefore does not also call
        // onDismiss.
        when (result) {
            SnackbarResult.ActionPerformed -> snackBarUi.cancelableSnackBarUi?.onCancel?.invoke()
            SnackbarResult.Dismissed -> snackBarUi.onDismiss()
            else -> {}
        }
    }
}

/**
 * The sheet's lifetime follows the state: it closes when dashboardBottomSheetState becomes null,
 * and onDismissRequest only forwards the request to the state's onDismiss.
 */
@Composable
internal fun HandleBottomSheet(
    dashboardBottomSheetState: DashboardBottomSheetState,
    onAction: (DashboardOnlineAdAction) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(true)

    ModalBottomSheet(
        onDismissRequest = { dashboardBottomSheetState.onDismiss() },
        sheetState = sheetState,
        scrimColor = SparkTheme.colors.scrim.dim1,
    ) {
        DashboardBottomSheetContent(
            state = dashboardBottomSheetState,
            onAction = onAction,
        )
    }
}

/**
 * The spinner is centred within whatever bounds the modifier gives; the screen content passes
 * fillMaxSize so it sits in the middle of the screen.
 */
@Composable
internal fun DashboardLoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Spinner(
            intent = SpinnerIntent.Main
        )
    }
}

/**
 * ActiveAdOptions receives only the ad and no callbacks, and only the QuaveZa disabled-reason
 * variant receives the modifier. Any other state variant renders an empty sheet body.
 */
@Composable
internal fun DashboardBottomSheetContent(
    state: DashboardBottomSheetState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is DashboardBottomSheetState.ActiveAdOptions -> BottomSheetActiveOptions(state.ad)
        is DashboardBottomSheetState.ActionableOptions -> BottomSheetActionableOptions(
            ad = state.ad,
            onAction = onAction,
            onDismiss = state.onDismiss,
        )
        is DashboardBottomSheetState.QuaveZaDisabledReason -> BottomSheetContinuousTopAdsDisabledReason(
            reason = state.reason,
            ad = state.ad,
            onAction = onAction,
            onDismiss = state.onDismiss,
            modifier = modifier,
        )
        else -> {}
    }
}

/**
 * With both flags set, a single combined string takes the visibility count and then the cont-top
 * count, without plural selection. With one flag set, that flag's count picks the plural form and
 * is the format argument, for example visibility-only with 2 slots uses the visibility plural with
 * count 2. With neither flag set, it returns an AnnotatedString with no text.
 */
@Composable
private fun toBannerMessage(ui: DashboardFeaturePackagesInfoUi): AnnotatedString =
    when {
        ui.isVisibilityPackagesSlotAvailable && ui.isContTopAdSlotsAvailable -> {
            annotatedStringResource(
                R.string.dashboard_ads_feature_packages_combined_entry_point,
                ui.visibilityPackagesRemainingSlots,
                ui.contTopAdRemainingSlots
            )
        }
        ui.isVisibilityPackagesSlotAvailable -> {
            annotatedPluralStringResource(
                id = R.plurals.dashboard_ads_feature_packages_visibility_features_entry_point,
                count = ui.visibilityPackagesRemainingSlots.toInt(),
                ui.visibilityPackagesRemainingSlots
            )
        }
        ui.isContTopAdSlotsAvailable -> {
            annotatedPluralStringResource(
                id = R.plurals.dashboard_ads_feature_packages_cont_top_ad_entry_point,
                count = ui.contTopAdRemainingSlots.toInt(),
                ui.contTopAdRemainingSlots
            )
        }
        else -> {
            buildAnnotatedString { append("") }
        }
    }
