/*
 * Builds the discovery home screen in Compose by reading the view model's LiveData and state flow
 * as Compose state and laying out a top bar, a self-promotion bottom banner, a snackbar host and
 * the main content in a Scaffold. Two activity-result launchers are registered here but launched
 * by the event handler; each turns a successful result carrying a search request id into a
 * showListing call with DIRECT_SEARCH. View model events go to DiscoveryEventHandler, which gets
 * onEventConsumed to report back once an event is handled.
 */
package fr.ixvator.discovery.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequest.ListingSource
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.home.components.DiscoveryContent
import fr.ixvator.discovery.ui.home.components.DiscoveryEventHandler
import fr.ixvator.discovery.ui.home.components.DiscoveryTopBar
import fr.ixvator.discovery.ui.model.ConditionalWidgets
import fr.ixvator.discovery.ui.model.ViewState
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage

/**
 * Navigation comes in as callbacks and the Navigators bundle. The view model defaults to the Hilt
 * instance for the current owner, so a caller can pass its own.
 */
@Composable
fun DiscoveryComponentView(
    navigators: Navigators,
    showSearch: (target: SearchTarget) -> Unit,
    onShowQuickReply: (Ad) -> Unit,
    showDiscoveryListing: (DiscoveryListingSource) -> Unit,
    showListing: (id: Long, source: ListingSource) -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    viewModel: DiscoveryViewModel = hiltViewModel(),
) {
    // All four flags read false until the LiveData first emits, so both conditional widgets are
    // off on the first frame.
    val conditionalWidgetsState by viewModel.conditionalWidgetsState
        .observeAsState(ConditionalWidgets(false, false, false, false))
    // The screen renders as Loading until the first view state arrives.
    val viewState by viewModel.viewState.observeAsState(ViewState.Loading)
    // collectAsState without an initial value only works on a StateFlow, which supplies the
    // current value at once.
    val itemVisibilityState by viewModel.itemsVisibilityState.collectAsState()

    // Null until the view model posts an event, so the handler receives nothing on the first
    // composition.
    val events by viewModel.events.observeAsState(null)

    val context = LocalContext.current

    val locationResultContract = ActivityResultContracts.StartActivityForResult()
    // The launcher registration is remembered across recompositions, although the contract object
    // is rebuilt each time.
    val requestSearchLocationResultLauncher = rememberLauncherForActivityResult(contract = locationResultContract) {
            activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Missing result data or a missing extra both fall back to -1, so nothing opens. An
            // extra of 42 leads to showListing(42, DIRECT_SEARCH).
            val searchRequestModelId = activityResult.data?.getLongExtra("search_request_model_id_key", -1L) ?: -1L
            if (searchRequestModelId != -1L) {
                showListing(searchRequestModelId, ListingSource.DIRECT_SEARCH)
            }
        }
    }

    val resultContract = ActivityResultContracts.StartActivityForResult()
    val valroRixResultLauncher = rememberLauncherForActivityResult(resultContract) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // takeIf drops zero and negative ids. For example, a returned 0 becomes null and the
            // let block below is skipped.
            val searchRequestId = navigators.valroRixNavigator.getSearchRequestModelId(activityResult)?.takeIf { it.toLong() > 0L }
            searchRequestId?.let { id ->
                showListing(id.toLong(), ListingSource.DIRECT_SEARCH)
            }
        }
    }

    // The host state is remembered so that a snackbar in progress survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    val onResult: () -> Unit = remember {
        {
        }
    }

    // The same scroll state goes to the top bar and the content, so the bar can follow how far the
    // content has scrolled.
    val scrollState = rememberScrollState()

    // The Scaffold passes paddingValues into the content lambda so the content can inset itself
    // from the bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            DiscoveryTopBar(
                scrollState = scrollState,
                navigateToNotification = navigators.notificationCenter,
                onSearchViewClick = viewModel::onSearchViewClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        bottomBar = {
            navigators.selfPromotion.newComposable(
                AdData(
                    listOf(LocationId.BOTTOM_BANNER),
                    null,
                    SelfPromotionPage.HOME,
                ),
                windowSizeClass,
            ).invoke()
        },
        snackbarHost = {
            DiscoverySnackbarHost(
                hostState = snackbarHostState,
                onResult = onResult,
            )
        }
    ) { paddingValues ->
        Box {
            // The content reports widget loading, success and error to the view model, and opens a
            // single ad by starting the activity directly from the local context with the
            // DISCOVERY source.
            DiscoveryContent(
                paddingValues = paddingValues,
                navigators = navigators,
                viewState = viewState,
                itemVisibilityState = itemVisibilityState,
                needsRecommendationWidget = conditionalWidgetsState.needsRecommendationWidget,
                talneRexSoftDisabled = conditionalWidgetsState.talneRexSoftDisabled,
                scrollState = scrollState,
                showListing = showListing,
                showDiscoveryListing = showDiscoveryListing,
                onWidgetSuccessful = viewModel::onWidgetSuccessful,
                onWidgetLoading = viewModel::onWidgetLoading,
                onWidgetError = viewModel::onWidgetError,
                onShowQuickReply = onShowQuickReply,
                showAd = { adId, referrer ->
                    context.startActivity(navigators.adView.newSingleAdIntent(context, AdSource.DISCOVERY, adId, referrer))
                },
                onReactivateTalneRex = viewModel::onReactivateTalneRex,
                showValroRix = viewModel::onShowValroRixClicked,
                windowSizeClass = windowSizeClass,
            )
        }
    }

    // The handler runs in the same composition as the Scaffold and receives both launchers, so
    // every launch of those launchers starts from here.
    DiscoveryEventHandler(
        event = events,
        showSearch = showSearch,
        requestSearchLocationResultLauncher = requestSearchLocationResultLauncher,
        valroRixResultLauncher = valroRixResultLauncher,
        onEventConsumed = viewModel::onEventConsumed,
        navigators = navigators,
        context = context,
    )
}
