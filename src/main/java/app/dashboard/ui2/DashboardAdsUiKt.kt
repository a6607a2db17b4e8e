/*
 * Renders the paused pro ads dashboard in Compose. renderScreen picks a loading screen, an error
 * action button or a pull-to-refresh list from the paused state. The row helpers wrap onAction in
 * remembered callbacks that carry a row id or text back with the action. renderProAdItem lays out
 * one ad: options and thumbnail beside its details, then a details bar, then an optional summary.
 */
package app.dashboard.ui2

import account.dashboard.edit.ClickEventAction
import adlist.ErrorState
import adlist.LoadingState
import adlist.SuccessState
import adoptions.status.BeldeVikAdsScreenState
import adoptions.status.BeldeVikAdsUi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.callbacks.IdActionCallback
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.composables.RowContent
import app.dashboard.obrarex.BeldeVikAdsAction
import app.navigation9.ScreenContent
import app.lanmetra.creation.ComposeHost
import app.ui.clickable.ClickableRow
import app.ui.lambdas.ColoredTextButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import dashboard.obrarex.ui.OptionsSection
import dashboard.obrarex.ui.ProAdDetails
import dashboard.obrarex.ui.ObraRexContainer
import dashboard.obrarex.ui.ProSummarySection
import dashboard.obrarex.ui.PullRefreshContainer
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.DetailsBarContent
import util.checks.Preconditions

// Content shown inside the list action row.
val sharedLambda: ComposableLambda = composableLambdaInstance(-594869712, false, RowContent(5))

@Composable
fun renderScreen(
    screenState: BeldeVikAdsScreenState,
    listState: LazyListState,
    onAction: (BeldeVikAdsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Binding the subject lets the SuccessState branch read isRefreshing through a smart cast.
    when (val pausedState = screenState.pausedState) {
        LoadingState -> {
            ComposeHost.LoadingScreen()
        }
        ErrorState -> {
            // Remembering on onAction keeps one callback object across recompositions and rebuilds
            // it only when onAction changes.
            ComposeHelpers.showActionButton(
                onClickActionEvent = remember(onAction) { ClickEventAction(onAction, 23) }
            )
        }
        is SuccessState -> {
            val isRefreshing: Boolean = pausedState.isRefreshing
            // listState is passed through so the list uses the caller's scroll state rather than
            // one owned here.
            PullRefreshContainer(
                isRefreshing = isRefreshing,
                onRefresh = remember(onAction) { ClickEventAction(onAction, 24) },
                content = ScreenContent(screenState, onAction, listState, 1),
                footer = null
            )
        }
    }
}

@Composable
fun renderListAction(
    listId: String,
    onAction: (BeldeVikAdsAction) -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // The callback is keyed on listId as well as onAction. Keying on onAction alone would keep
    // sending the first row id after listId changes.
    val onClick = remember(onAction, listId) {
        IdActionCallback(15, onAction, listId)
    }
    // Every row reuses the single top-level sharedLambda instance as its content.
    ClickableRow.Item(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = sharedLambda
    )
}

@Composable
fun RowScope.renderActionButton(
    text: String,
    onAction: (BeldeVikAdsAction) -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // A weight of 1 with fill=true splits the row's spare width among weighted siblings, so two
    // such buttons each get half.
    val weightModifier: Modifier = Modifier.weight(1.0f, true)
    // The label always comes from a fixed string resource. text is never shown; it is only
    // forwarded in the callback.
    val label = stringResource(2132085225)
    val onClick = remember(onAction, text) {
        IdActionCallback(16, onAction, text)
    }
    ColoredTextButton(
        onClick = onClick,
        text = label,
        modifier = weightModifier,
        enabled = enabled
    )
}

@Composable
fun ColumnScope.renderProAdItem(
    item: BeldeVikAdsUi,
    onAction: (BeldeVikAdsAction) -> Unit,
    modifier: Modifier
) {
    // Options and thumbnail sit left of the details, separated by the standard horizontal spacing.
    Row {
        OptionsSection(Preconditions.asCollection(item.info.options), null, item.info.imageThumb)
        HorizontalSpacer(width = Dimens.horizontalSpacing)
        // Items rendered here are always given the PAUSED status.
        ProAdDetails(item, BeldeVikAdsStatus.PAUSED, onAction, null)
    }
    ObraRexContainer(null, DetailsBarContent(3, onAction, item))
    // The summary section is added only when item.summary is non-null. this passes the ColumnScope
    // receiver along.
    item.summary?.let { ProSummarySection(this, it, null) }
}
