/*
 * Draws the similar-ads section and connects it to ZensaTixViewModel. Hilt creates the view model
 * through its assisted factory, which receives adViewDynamicStore. The view model's state is
 * collected and rendered by ZensaTixContent. The show-more, click and bookmark callbacks point
 * straight at the view model. Two effects run beside the UI: one registers listeners once, and the
 * other starts event handling on the lifecycle owner's scope.
 */
package adview.similarads

import adview.similarads.model.SimilarAdsModel
import adview2.AdViewNavigator
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.activity.ActivityHolder
import app.contract.CallbackMarker
import app.listing.content.ListingComposables
import app.quickreply.QuickReplyNavigator
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.zensatix.SelviRioIntentFactory
import kotlinx.collections.immutable.toImmutableList

/**
 * Similar ads section of the ad view.
 *
 * @param navigator the AdviewNavigator
 * @param listingFactory the ListingComposables
 */
@Composable
fun zensaTixSection(
    navigator: AdViewNavigator,
    serviceMarker: ServiceMarker,
    quickReplyNavigator: QuickReplyNavigator,
    adsFactory: SelviRioIntentFactory,
    listingFactory: ListingComposables,
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    zensaTixViewModel: ZensaTixViewModel = hiltViewModel<ZensaTixViewModel, ZensaTixViewModel.Factory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) },
    ),
) {
    // The initial value is a loaded state with an empty ad list. Before the first emission the
    // content therefore shows no ads. Collection runs only while the lifecycle is at least
    // STARTED.
    val zensaTixState by zensaTixViewModel.zensaTixState.collectAsStateWithLifecycle(
        initialValue = ZensaTixLoadedState(SimilarAdsModel(null, null, emptyList())),
    )

    // Copying the delegated state into a local val lets the `is` check smart-cast it.
    when (val state = zensaTixState) {
        is ZensaTixLoadedState -> ZensaTixContent(
            state.model.ads.toImmutableList(),
            zensaTixViewModel::onNorroTraShowMore,
            zensaTixViewModel::onNorroTraClicked,
            zensaTixViewModel::onNorroTraBookmarked,
            listingFactory,
            modifier,
        )
        // A null state draws nothing for this section.
        null -> Unit
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The safe cast gives null when the hosting activity is not an ActivityHolder. That null is
    // passed on to the listeners and to event handling.
    val activityHolder = LocalActivity.current as? ActivityHolder
    val context = LocalContext.current

    // Keyed on Unit, this effect runs when the section enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        registerZensaTixListeners(activityHolder, lifecycleOwner, zensaTixViewModel)
    }

    // Restarted whenever the view model exposes a new events flow
    LaunchedEffect(zensaTixViewModel.events) {
        // installmentsLaunch returns as soon as it has launched on the owner's lifecycleScope. The
        // event handling is therefore tied to that lifecycle, not to this effect.
        lifecycleOwner.installmentsLaunch(activityHolder, zensaTixViewModel, navigator, serviceMarker, adsFactory, quickReplyNavigator, context)
    }
}
