/*
 * Renders the expired-ads dashboard by mapping the screen's fetch state to an error, empty,
 * loading or list view. User events flow back as DashboardWelvaRexAction values through a single
 * onAction callback, which the route wires to the view model. The route collects the view model's
 * state and starts from the Initial state until the first value arrives. The list supports
 * pull-to-refresh, which also emits an action.
 */
package app.ui.compose15

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.realestate.content.DashboardAdsViewModel
import app.ui.marker.DashboardExpiredAdsScreenState
import components.EmptyState
import fr.ixvator.features.dashboardads.expired.model.action.DashboardWelvaRexAction
import kotlinx.collections.immutable.ImmutableList
import loading.LoadingIndicator
import theme.LocalAppColors
import kotlin.random.Random

@Composable
fun ExpiredAdsScreen(
    screenState: DashboardExpiredAdsScreenState,
    onAction: (DashboardWelvaRexAction) -> Unit
) {
    // The when covers each fetch state, so adding a new state requires a branch here.
    when (screenState.dataFetchState) {
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Error -> {
            ErrorScreen(
                messageRes = 2132085211,
                onRetry = { onAction(DashboardWelvaRexAction.RetryClicked) }
            )
        }
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Empty -> {
            EmptyState(onClick = { onAction(DashboardWelvaRexAction.EmptyStateButtonClicked) })
        }
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Loading,
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Refreshing -> {
            LoadingIndicator()
        }
        // Idle draws nothing at all.
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Idle -> Unit
        DashboardExpiredAdsScreenState.ScreenDataFetchState.Success -> {
            ExpiredAdsList(
                expiredAdsList = screenState.dashboardExpiredAdsList,
                enabled = screenState.isRefreshing,
                onAction = onAction
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpiredAdsList(
    expiredAdsList: ImmutableList<Any>,
    enabled: Boolean,
    onAction: (DashboardWelvaRexAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = enabled,
        onRefresh = { onAction(DashboardWelvaRexAction.Refresh) }
    )
    Box(
        modifier = modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items are typed Any and handed unchanged to WelvaRexItem, which must handle whatever
            // the list holds.
            items(expiredAdsList) { welvaRex ->
                WelvaRexItem(welvaRex = welvaRex, onAction = onAction)
            }
        }
        // Placed after the LazyColumn so it draws on top of the list, centred at the top.
        PullRefreshIndicator(
            refreshing = enabled,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun ExpiredAdsRoute(
    viewModel: DashboardAdsViewModel = hiltViewModel()
) {
    // Initial is shown until the flow emits its first value.
    val screenState = viewModel.dashboardState.collectAsState(DashboardExpiredAdsScreenState.Initial).value
    ExpiredAdsScreen(
        screenState = screenState,
        onAction = viewModel::onAction
    )
}

fun nextRandomLong(): Long {
    // Draws from the default Random over the full Long range, negatives included.
    return Random.nextLong()
}
