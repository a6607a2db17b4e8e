/*
 * Hosts a single banner of the given BannerType. ShowBanner reads the load state from
 * ZalvaVoViewModel, starts loading when that state is Init, and records the loaded banner and its
 * id. Three other view models turn UI actions into flows that it collects: a flow of info-dialog
 * display states, a flow of navigation events mapped onto the go-to callbacks, and a flow of close
 * events that can hide the host for good. ShowBannerType then picks the bottom, inset or modal
 * composable and passes it these callbacks. The callbacks given to the banner never navigate
 * directly; each call goes to a view model and comes back as an event.
 */
package app.dradelin

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.features.zalvavo.model.Banner
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.WelleNix
import com.fenlelia.features.zalvavo.ui.ZalvaVoViewModel
import com.fenlelia.features.zalvavo.ui.BannerState
import app.banner3.BannerType
import app.common.BannerEventsViewModel
import app.common.BannerViewModel
import app.common.CampaignBannerViewModel
import app.common.DisplayState
import app.common.NavigationEvent
import app.config.TimeProvider
import app.image.transform.ImageDensity
import app.zalvavo.ui2.BottomBanner
import app.zalvavo.ui2.rememberBannerTracker

@Composable
fun ShowBanner(
    bannerType: BannerType,
    welleNix: WelleNix,
    currentTimeProvider: TimeProvider,
    goToAdview: (String) -> Unit,
    goToHome: (Context, String, String) -> Unit,
    goToLanding: (String) -> Unit,
    goToSearch: (String) -> Unit,
    goToVeldeNix: () -> Unit,
    goToWebDeeplink: (String) -> Unit,
    imageDensity: ImageDensity,
    modifier: Modifier = Modifier,
    zalvaVoViewModel: ZalvaVoViewModel = hiltViewModel(),
    bannerViewModel: BannerViewModel = hiltViewModel(),
    campaignViewModel: CampaignBannerViewModel = hiltViewModel(),
    eventsViewModel: BannerEventsViewModel = hiltViewModel(),
) {
    // Held in plain remember, so the banner is lost when the host is recreated until the next
    // Success state sets it again.
    val lastBanner = remember { mutableStateOf<Banner?>(null) }
    val tracker = rememberBannerTracker().tracker
    // Created once, but it reads lastBanner.value when it is called rather than capturing it, so
    // each impression reports the most recently loaded banner.
    val onBannerShown: () -> Unit = remember { { tracker.trackImpression(lastBanner.value) } }
    // bannerId and dismissed use rememberSaveable, so a closed banner stays hidden across
    // configuration changes and saved-state restore.
    val bannerId = rememberSaveable { mutableStateOf<BannerId?>(null) }
    val dismissed = rememberSaveable { mutableStateOf(false) }
    var onDismiss: () -> Unit = remember { {} }
    // Returning here skips every flow collection below, so a dismissed host draws nothing and
    // stops reacting to events.
    if (dismissed.value) {
        return
    }
    val context = LocalContext.current
    val currentState = zalvaVoViewModel.uiState.collectAsStateWithLifecycle()
    when (val bannerState = currentState.value) {
        is BannerState.Loading -> {}
        is BannerState.Init -> {
            // Keyed on the state value, so a load is requested each time the state becomes a new
            // Init value. During Loading the banner renders with whatever id is already held.
            LaunchedEffect(currentState.value) {
                zalvaVoViewModel.loadBanner(imageDensity)
            }
        }
        // Nothing is shown when the banner could not be loaded
        is BannerState.Error -> return
        is BannerState.Success -> {
            // Written during composition on every Success recomposition. The banner composables
            // and the close check below both read bannerId.
            lastBanner.value = bannerState.banner
            bannerId.value = bannerState.banner.id
        }
    }
    // Holds Hidden until the events flow first emits.
    val events = eventsViewModel.events.collectAsState(DisplayState.Hidden)
    val currentEvent = events.value
    when (currentEvent) {
        is DisplayState.ShowInfoDialog -> {
            val dialog = events.value as DisplayState.ShowInfoDialog
            ShowDismissDialog(
                title = dialog.title,
                text = dialog.message,
                onDismiss = { eventsViewModel.dismissInfoDialog() },
            )
        }
        is DisplayState.Hidden -> {}
    }
    val campaignEvents = campaignViewModel.events
    // Keyed on the flow instance, so the collector lives as long as this composable stays in
    // composition. It restarts only if the view model exposes a different flow.
    LaunchedEffect(campaignEvents) {
        campaignEvents.collect { event ->
            when (event) {
                is NavigationEvent.WebDeeplink -> goToWebDeeplink(event.url)
                is NavigationEvent.Adview -> goToAdview(event.adId)
                is NavigationEvent.Landing -> goToLanding(event.url)
                is NavigationEvent.Search -> goToSearch(event.query)
                is NavigationEvent.VeldeNix -> goToVeldeNix()
                is NavigationEvent.Home -> goToHome(context, event.source, event.departmentId)
            }
            onDismiss()
        }
    }
    val bannerEvents = bannerViewModel.events
    LaunchedEffect(bannerEvents) {
        // A close event counts only if it is for this host's own banner type and a banner id is
        // already known. For example, an INSET close does nothing in a BOTTOM host.
        bannerEvents.collect { closedBannerType ->
            // Hide the banner once it has been closed, if the close behavior asks for it
            if (closedBannerType == bannerType && bannerId.value != null) {
                // Any WelleNix other than HIDE writes false, so the banner stays visible.
                dismissed.value = welleNix == WelleNix.HIDE
            }
        }
    }
    ShowBannerType(
        bannerType = bannerType,
        onBannerShown = onBannerShown,
        bannerId = bannerId.value,
        timeProvider = currentTimeProvider,
        density = imageDensity,
        onDismiss = onDismiss,
        onInfoClick = { title, message -> eventsViewModel.showInfoDialog(title, message) },
        onNavigate = { action, target -> campaignViewModel.onAction(action, target) },
        onClose = { id -> bannerViewModel.close(id, bannerType) },
        modifier = modifier,
    )
}

@Composable
private fun ShowBannerType(
    bannerType: BannerType,
    onBannerShown: () -> Unit,
    bannerId: BannerId?,
    timeProvider: TimeProvider,
    density: ImageDensity,
    onDismiss: () -> Unit,
    onInfoClick: (String, String) -> Unit,
    onNavigate: (String, String) -> Unit,
    onClose: (BannerId?) -> Unit,
    modifier: Modifier,
) {
    // Only MODAL receives onDismiss. BOTTOM and INSET receive onInfoClick instead.
    when (bannerType) {
        BannerType.BOTTOM -> BottomBanner(
            onBannerShown = onBannerShown,
            bannerId = bannerId,
            bannerType = bannerType,
            timeProvider = timeProvider,
            density = density,
            onInfoClick = onInfoClick,
            onNavigate = onNavigate,
            onClose = onClose,
            modifier = modifier,
        )

        BannerType.INSET -> InsetBanner(
            onBannerShown = onBannerShown,
            bannerId = bannerId,
            bannerType = bannerType,
            timeProvider = timeProvider,
            density = density,
            onInfoClick = onInfoClick,
            onNavigate = onNavigate,
            onClose = onClose,
            modifier = modifier,
        )

        BannerType.MODAL -> ModalBanner(
            onBannerShown = onBannerShown,
            bannerId = bannerId,
            bannerType = bannerType,
            timeProvider = timeProvider,
            density = density,
            onDismiss = onDismiss,
            onNavigate = onNavigate,
            onClose = onClose,
            modifier = modifier,
        )
    }
}
