/*
 * Renders the expired-ads dashboard tab in Jetpack Compose. A Hilt-injected entry point observes
 * the view model's LiveData screen state and passes it, with the view model's onAction, to a
 * stateless overload. That overload chooses a view from the data fetch state: an error view with
 * retry, a loader, the card list, or empty content offering an ad deposit. The list sits inside a
 * pull-to-refresh box, and every user gesture, including retry and pull, goes back to the view
 * model as a DashboardWelvaRexAction.
 */
package fr.ixvator.features.dashboardads.expired.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi
import fr.ixvator.features.dashboardads.expired.model.DashboardExpiredAdsScreenState
import fr.ixvator.features.dashboardads.expired.model.action.DashboardWelvaRexAction
import fr.ixvator.features.dashboardads.ui.DashboardEmptyContent
import fr.ixvator.features.dashboardads.ui.model.DataFetchState
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DashboardExpiredAdsListScreen(
    isRedesignActionsEnable: Boolean,
    model: DashboardExpiredAdsListViewModel = hiltViewModel(),
) {
    // observeAsState needs an initial value because the LiveData may not have emitted yet, so
    // EMPTY is rendered until the first real state arrives.
    val screenState by model.screenState
        .observeAsState(DashboardExpiredAdsScreenState.EMPTY)

    DashboardExpiredAdsListScreen(
        screenState = screenState,
        onAction = model::onAction,
        isRedesignActionsEnable = isRedesignActionsEnable
    )
}

@Suppress("LongMethod")
@Composable
fun DashboardExpiredAdsListScreen(
    screenState: DashboardExpiredAdsScreenState,
    onAction: (DashboardWelvaRexAction) -> Unit,
    isRedesignActionsEnable: Boolean,
) {
    when (screenState.dataFetchState) {
        DataFetchState.Error -> {
            GenericErrorDefault(
                onButtonClicked = { onAction(DashboardWelvaRexAction.Refresh) }
            )
        }
        DataFetchState.Idle, DataFetchState.FirstLoad -> LoadingScreen()
        // Refreshing emits no UI here; the list's own spinner is driven by the separate
        // isRefreshing flag, which is only read in the Success branch.
        DataFetchState.Refreshing -> Unit
        DataFetchState.Success -> {
            DashboardExpiredAdsList(
                expiredAdsList = screenState.dashboardExpiredAdsList,
                isRefreshing = screenState.isRefreshing,
                onAction = onAction,
                isRedesignActionsEnable = isRedesignActionsEnable
            )
        }
        DataFetchState.Empty -> DashboardEmptyContent(
            textResId = R.string.dashboard_ads_empty_expired,
            onClickCta = { onAction(DashboardWelvaRexAction.GoToAdDeposit) }
        )
    }
}

@Suppress("FunctionNaming")
@Composable
fun DashboardExpiredAdsList(
    expiredAdsList: ImmutableList<DashboardWelvaRexUi>,
    isRefreshing: Boolean,
    onAction: (DashboardWelvaRexAction) -> Unit,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier,
) {
    // The gesture only sends Refresh; the indicator keeps spinning until the view model reports
    // isRefreshing as false.
    val pullState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { onAction(DashboardWelvaRexAction.Refresh) }
    )

    // The redesign flag switches the background colour, and the same flag is passed on to each
    // card.
    val backgroundColor = if (isRedesignActionsEnable) {
        SparkTheme.colors.background
    } else {
        SparkTheme.colors.backgroundVariant
    }

    // pullRefresh sits on the full-size Box, so a pull anywhere in the area is caught; the
    // caller's modifier is applied to the LazyColumn, not to this Box.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            .pullRefresh(pullState)
    ) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keying by listId keeps item identity across refreshes; Compose requires these keys
            // to be unique, so two ads with the same listId would fail at runtime.
            items(
                items = expiredAdsList,
                key = { it.listId }
            ) {
                DashboardWelvaRexCard(
                    expiredAds = it,
                    onAction = onAction,
                    isRedesignActionsEnable = isRedesignActionsEnable,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // Declared after the LazyColumn so it draws on top of the list, centred at the top edge.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
