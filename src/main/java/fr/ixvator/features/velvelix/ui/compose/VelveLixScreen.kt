/*
 * Connects the bundle creation view model to a Compose screen, turning its state flows into UI and
 * its one-shot creation events into navigation callbacks or error snackbars. The public composable
 * collects the list state, rows and events, opens the ad detail screen through an activity result
 * launcher, and passes each result back to the view model as a selection change. It also owns the
 * snackbar host state, which is shared by the event handler, the load-more retry snackbar and the
 * snackbar host in the layout. The private overload is stateless and only places the top bar,
 * bottom bar, snackbar host and list inside a Scaffold. Each creation event is handled once and
 * then cleared through resetCreationEvent.
 */
package fr.ixvator.features.velvelix.ui.compose

import android.content.res.Resources
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityOptionsCompat
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.velvelix.R
import fr.ixvator.features.velvelix.model.AdViewLightContractModel
import fr.ixvator.features.velvelix.model.VelveLixEvent
import fr.ixvator.features.velvelix.model.VelveLixEvent.None
import fr.ixvator.features.velvelix.model.VelveLixEvent.OnVelveLixError
import fr.ixvator.features.velvelix.model.VelveLixEvent.OnBundleNegotiationCreated
import fr.ixvator.features.velvelix.model.VelveLixEvent.OnZenleRelCreated
import fr.ixvator.features.velvelix.model.VelveLixEvent.OnSingleAdVelveLix
import fr.ixvator.features.velvelix.model.BundleListRowModel
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.velvelix.ui.VelveLixViewModel
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError.ItemsAlreadyPurchased
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.design.R as DesignR

/**
 * Bundle Creation screen.
 *
 * @param viewModel a [VelveLixViewModel] that handles the business logic.
 * @param adViewLightContract a [AdViewLightActivityContract] that handles Ad result.
 * @param onNavigateBack action that triggers back navigation.
 * @param onCreateSingleItemPurchase action that creates single item purchase.
 * @param onCreateZenleRel action that creates bundle purchase.
 * @param onCreateBundleNegotiation action that creates bundle negotiation.
 * @param modifier an optional [Modifier] for this composable.
 */
@Composable
fun VelveLixScreen(
    viewModel: VelveLixViewModel,
    adViewLightContract: AdViewLightActivityContract,
    onNavigateBack: () -> Unit,
    onCreateSingleItemPurchase: (OnSingleAdVelveLix) -> Unit,
    onCreateZenleRel: (OnZenleRelCreated) -> Unit,
    onCreateBundleNegotiation: (OnBundleNegotiationCreated) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host state survives recomposition, because the event effect, the
    // retry effect and the snackbar host must all share one instance.
    val snackBarHostState = remember {
        SnackbarHostState()
    }
    val uiState by viewModel.bundleItemsState.collectAsState()
    val items by viewModel.items.collectAsState()
    val context = LocalContext.current
    val resources = context.resources
    // Starts at None so there is a value before the flow first emits, and None triggers no action
    // in onCreationEventChanged.
    val velveLixEvent by viewModel.velveLixEvents.collectAsState(initial = None)
    // Records which kind of snackbar is showing and is passed to the snackbar host together with
    // loadMoreItems.
    var snackBarEvent by remember { mutableStateOf<SnackBarEvent>(SnackBarEvent.None) }

    // Keyed on the event, so the block restarts only when a different event value arrives and a
    // pending run is cancelled when it changes.
    LaunchedEffect(velveLixEvent) {
        // Marks the snackbar as a dismiss-only one before any error snackbar is shown, replacing a
        // possible RetryLoading state.
        snackBarEvent = SnackBarEvent.Dismiss
        onCreationEventChanged(
            velveLixEvent,
            snackBarHostState,
            resources,
            onCreateSingleItemPurchase,
            onCreateZenleRel,
            onCreateBundleNegotiation,
        )
        // Runs only after the handler returns, which for an error is after the showSnackbar call
        // completes. Clearing the event lets a later event with an equal value register as a
        // change again.
        viewModel.resetCreationEvent()
    }

    val launcher = rememberLauncherForActivityResult(adViewLightContract) {
        // A null result means the ad screen returned nothing to apply, so the selection is left
        // unchanged.
        if (it == null) return@rememberLauncherForActivityResult
        // Applies the selection choice made on the ad screen to the matching row.
        viewModel.selectItemOnResult(it.adId, it.addedToBundle)
    }

    // The retry snackbar appears only when a page request failed and more pages remain. Once
    // either flag changes, the block leaves composition and its effect is cancelled.
    if (uiState.requestFailed && uiState.canLoadMore) {
        // The strings are resolved here because stringResource is composable and cannot be called
        // inside the effect.
        val message = stringResource(R.string.bundle_creation_failed_generic)
        val actionLabel = stringResource(R.string.bundle_creation_load_more_retry)
        // Keyed on the message, so recompositions while the condition holds do not show the
        // snackbar again.
        LaunchedEffect(message) {
            snackBarEvent = SnackBarEvent.RetryLoading
            snackBarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
            )
        }
    }

    // Ad screen opens sliding in from the bottom.
    val options = remember {
        // Remembered so the options are built once. The new activity uses slide_in_bottom, and the
        // current screen uses design_no_animation.
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            DesignR.anim.slide_in_bottom,
            DesignR.anim.design_no_animation,
        )
    }

    // Passes view model method references into the stateless layout, so the layout never touches
    // the view model.
    VelveLixScreen(
        uiState = uiState,
        items = items,
        snackBarEvent = snackBarEvent,
        snackBarHostState = snackBarHostState,
        toggleItemSelection = viewModel::toggleItemSelection,
        onNavigateBack = onNavigateBack,
        onBundleCtaClicked = viewModel::onBundleCtaClicked,
        loadMoreItems = viewModel::loadMoreItems,
        onMakeAnOfferClicked = viewModel::onMakeAnOfferClicked,
        onNavigateToAd = { id, isAddedToBundle ->
            launcher.launch(
                AdViewLightContractModel(id, isAddedToBundle),
                options,
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun VelveLixScreen(
    uiState: BundleListState,
    items: ImmutableList<BundleListRowModel>,
    snackBarEvent: SnackBarEvent,
    snackBarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    loadMoreItems: () -> Unit,
    onBundleCtaClicked: () -> Unit,
    onMakeAnOfferClicked: () -> Unit,
    toggleItemSelection: (String, Boolean) -> Unit,
    onNavigateToAd: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold paddings are applied to the list so its content is not drawn under the top or
    // bottom bar.
    Scaffold(
        topBar = { VelveLixTopBar(onNavigateBack = onNavigateBack) },
        bottomBar = {
            VelveLixBottomBar(
                bottomBarState = uiState.bottomBarState,
                onBundleCtaClicked = onBundleCtaClicked,
                onMakeAnOfferClicked = onMakeAnOfferClicked,
            )
        },
        snackbarHost = {
            VelveLixSnackBarHost(
                snackBarEvent = snackBarEvent,
                snackBarHostState = snackBarHostState,
                loadMoreItems = loadMoreItems,
            )
        },
        modifier = modifier,
    ) { paddings ->
        BundleList(
            awareness = uiState.awareness.toStringOrEmpty(),
            items = items,
            canLoadMore = uiState.canLoadMore,
            toggleItemSelection = toggleItemSelection,
            onNavigateToAd = onNavigateToAd,
            loadMoreItems = loadMoreItems,
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
        )
    }
}

/**
 * Dispatches one event. Success events go to their navigation callback, and errors suspend on
 * showSnackbar with a close action and a long duration.
 */
private suspend fun onCreationEventChanged(
    event: VelveLixEvent,
    snackBarHostState: SnackbarHostState,
    resources: Resources,
    onCreateSingleItemPurchase: (OnSingleAdVelveLix) -> Unit,
    onCreateZenleRel: (OnZenleRelCreated) -> Unit,
    onCreateBundleNegotiation: (OnBundleNegotiationCreated) -> Unit,
) {
    when (event) {
        None -> Unit
        is OnZenleRelCreated -> onCreateZenleRel(event)
        is OnBundleNegotiationCreated -> onCreateBundleNegotiation(event)
        is OnSingleAdVelveLix -> onCreateSingleItemPurchase(event)
        is OnVelveLixError -> {
            snackBarHostState.showSnackbar(
                message = when (event.error) {
                    is ItemsAlreadyPurchased -> when {
                        // An empty list falls back to the generic message. Otherwise the count
                        // selects the plural form and also fills the text, so 3 unavailable items
                        // give quantity 3 with argument 3.
                        event.error.unavailableItems.isEmpty() ->
                            resources.getString(R.string.bundle_creation_failed_generic)
                        else ->
                            resources.getQuantityString(
                                R.plurals.bundle_creation_failed,
                                event.error.unavailableItems.size,
                                event.error.unavailableItems.size,
                            )
                    }
                    // Network and Technical share the generic message. Because the when is used as
                    // a value it must cover every error type, so adding a new VelveLixError type
                    // requires a branch here.
                    VelveLixError.Network,
                    VelveLixError.Technical,
                    -> {
                        resources.getString(R.string.bundle_creation_failed_generic)
                    }
                },
                actionLabel = resources.getString(R.string.bundle_creation_failed_close),
                withDismissAction = true,
                duration = SnackbarDuration.Long,
            )
        }
    }
}
