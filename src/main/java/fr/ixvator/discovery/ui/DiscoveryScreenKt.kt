/*
 * Builds the discovery screen. It collects the view model's state, counters and one-off events,
 * then lays out a scaffold with a top bar, a bottom bar, a snackbar host and list content. It also
 * wires screen-display, state-change and pause hooks into the view model. Events go from the view
 * model's LiveData into DiscoveryEventsEffect, which sends them to navigation callbacks and
 * reports back through onEventConsumed. The same list state is handed to both the top bar and the
 * content, so both see one scroll position.
 */
package fr.ixvator.discovery.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.core.ad.Ad
import app.discovery.DiscoveryEventsEffect
import app.discovery.compose.DiscoveryScreenContent
import app.discovery.compose.Navigators
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchfunnels.ValroRixType
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun DiscoveryScreen(
    navigators: Navigators,
    onSearchRequest: (Long) -> Unit,
    onAdClicked: (String) -> Unit,
    onSavedAdSuccess: (Ad) -> Unit,
    onValroRix: (ValroRixType, ActivityResult?) -> Unit,
    modifier: Modifier,
    viewModel: DiscoveryViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least STARTED, so state updates stop reaching the
    // screen in the background.
    val state by viewModel.stateFlow.asStateFlow().collectAsStateWithLifecycle()
    val counters by viewModel.countersFlow.collectAsStateWithLifecycle()
    // Stays null until the LiveData first emits, so the events effect must accept a null event.
    val event by viewModel.events.observeAsState(null)
    val context = LocalContext.current
    // Results of the launched activity go to navigators together with onValroRix, which is how the
    // funnel callback receives a real ActivityResult.
    val valroRixLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        navigators.onValroRixResult(result, onValroRix)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    var onSnackbarDismissed: () -> Unit = remember { {} }
    val listState = rememberLazyListState()

    Scaffold(
        modifier = modifier,
        topBar = { DiscoveryTopBar(navigators, viewModel, listState) },
        bottomBar = { DiscoveryBottomBar(navigators) },
        snackbarHost = { DiscoverySnackbarHost(snackbarHostState, onSnackbarDismissed) },
        content = { padding ->
            DiscoveryScreenContent(
                viewModel = viewModel,
                navigators = navigators,
                listState = listState,
                onSavedAdSuccess = onSavedAdSuccess,
                state = state,
                counters = counters,
                contentPadding = padding,
            )
        },
    )

    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }
    // Restarts on each new state value and cancels the run for the previous value.
    LaunchedEffect(state) {
        viewModel.onStateChanged(state)
    }
    LifecycleObserverEffect(onPause = viewModel::onDiscoveryComponentPause)

    // The funnel lambda calls onValroRix with a null result, while the launcher path forwards the
    // actual ActivityResult.
    DiscoveryEventsEffect(
        event,
        onSearchRequest,
        { adId: String, referrerInfo: AdReferrerInfo? -> navigators.openAd(context, adId, referrerInfo) },
        valroRixLauncher,
        { funnelType: ValroRixType -> onValroRix(funnelType, null) },
        onSavedAdSuccess,
        viewModel::onSearchLocationPageResult,
        onAdClicked,
        viewModel::onEventConsumed,
        navigators,
        context,
    )

    // Passing a lambda lets the effect read the latest state when it runs, rather than the value
    // captured at this composition.
    DiscoveryStateEffect { state }
}
