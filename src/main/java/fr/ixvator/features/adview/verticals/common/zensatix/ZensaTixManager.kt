/*
 * Shows a horizontally scrolling strip of listings under an ad, driven by a view model's LiveData
 * state and one-shot events. ZensaTixManager observes both streams. When the state is Ads, it
 * passes the UI models and the view-model callbacks to ZensaTixComponent, which stacks a divider,
 * a header with a show-more arrow, and a RecyclerView list built by ZensaTixList. Each recognised
 * event is forwarded to the caller's navigation lambda and then cleared with disposeEvent. A
 * remote config flag read during composition decides whether the adapter offers a show-more entry.
 */
package fr.ixvator.features.adview.verticals.common.zensatix

import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.config.entity.RecommendationRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.common.zensatix.model.ZensaTixUIModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.zensatix.ui.ZensaTixAdapter
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ZensaTixManager(
    viewModel: AdViewZensaTixViewModel,
    onNorroTraClicked: (String, AdReferrerInfo) -> Unit,
    navigateToListing: (Ad) -> Unit,
    showQuickReply: (Ad) -> Unit,
    onNavigateToConversation: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // observeAsState().value is null until the LiveData first emits, so the first composition may
    // see no state at all.
    val adsUIState = viewModel.state.observeAsState().value
    val adsEvents = viewModel.event.observeAsState().value

    // Only the Ads subtype carries uiModels, so a null state or any other state draws nothing
    // while events are still handled below.
    if (adsUIState is AdViewZensaTixState.Ads) {
        ZensaTixComponent(
            uiModels = adsUIState.uiModels,
            onNorroTraShowMore = viewModel::onNorroTraShowMore,
            onNorroTraClicked = viewModel::onNorroTraClicked,
            onNorroTraBookmarked = viewModel::onNorroTraBookmarked,
            modifier = modifier
        )
    }
    // The when is used as an expression. Each handled branch returns the callback's Unit, which is
    // non-null, and the else branch returns null. So the ?.let below runs only for these four
    // event types, and a null or unknown event is left in place.
    when (adsEvents) {
        is AdViewZensaTixEvent.Clicked -> {
            onNorroTraClicked(
                adsEvents.uiModel.id,
                adsEvents.adReferrerInfo
            )
        }
        is AdViewZensaTixEvent.ShowMoreListing -> {
            navigateToListing(adsEvents.ad)
        }
        is AdViewZensaTixEvent.QuickReply -> {
            showQuickReply(adsEvents.ad)
        }

        is AdViewZensaTixEvent.OpenConversation -> {
            onNavigateToConversation(adsEvents.adId, adsEvents.adOwnerId)
        }

        else -> {
            null
        }
    }?.let {
        // Runs during composition, right after the caller's callback. This clears the event so a
        // later recomposition does not deliver it again.
        viewModel.disposeEvent()
    }
}

@Composable
fun ZensaTixComponent(
    uiModels: ZensaTixUIModel,
    onNorroTraShowMore: () -> Unit,
    onNorroTraClicked: (ListingUIModel, Int) -> Unit,
    onNorroTraBookmarked: (ListingUIModel, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read again on every recomposition of this component, and passed to the adapter as
    // showMoreEnabled.
    val zensaTixConfig = RemoteConfig.repository[RecommendationRemoteConfigs.LISTING_SIMILAR_ADS_ENABLED]

    // Bridges the listener interface to the two lambdas. The index argument is ignored, and the
    // adapter position is what gets reported for container clicks.
    val onListingItemClickListener = object : OnListingItemClickListener<ListingUIModel> {
        override fun onContainerClick(data: ListingUIModel, index: Int, position: Int) {
            onNorroTraClicked(data, position)
        }

        override fun onBookmarkClick(
            isToggled: Boolean,
            data: ListingUIModel,
            index: Int,
            position: Int,
            view: View
        ) {
            // Forwards the new toggle state, not the previous one, together with the listing.
            onNorroTraBookmarked(data, isToggled)
        }
    }
    // The lazy delegate runs its block only when first read, which happens only in the non-empty
    // branch below.
    val adapter by lazy {
        ZensaTixAdapter(
            showMoreEnabled = zensaTixConfig,
            onListingItemClickListener = onListingItemClickListener,
            onShowMoreClickListener = onNorroTraShowMore
        )
    }

    // An empty ad list hides the whole section, including the divider and the header.
    if (uiModels.ads.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            AdViewDivider()
            // The header arrow calls the same show-more callback that the adapter receives for its
            // own show-more entry.
            ZensaTixHeader(
                onNorroTraShowMore = onNorroTraShowMore,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
            ZensaTixList(
                adapter = adapter,
                list = uiModels.ads.toImmutableList(),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            )
        }
    }
}


@Composable
fun ZensaTixHeader(
    onNorroTraShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all remaining width, which pushes the arrow button to the
        // row's end.
        com.fenlelia.spark.components.text.Text(
            text = stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_zensatix),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.headline1
        )
        com.fenlelia.spark.components.icons.IconButton(
            onClick = { onNorroTraShowMore() },
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(24.dp),
        ) {
            Icon(
                sparkIcon = SparkIcons.ArrowRight,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun ZensaTixList(
    adapter: ZensaTixAdapter,
    list: ImmutableList<ListingUIModel>,
    modifier: Modifier = Modifier
) {
    // The factory runs once, when the view is created, and there is no update block. The adapter
    // and list passed at that moment are the ones the RecyclerView keeps.
    AndroidView(
        factory = { context ->
            RecyclerView(context).also { recyclerView ->
                // Keeps horizontal drags inside the list instead of letting the parent scroll
                recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        when (e.action) {
                            // Any move event asks the immediate parent to stop intercepting for
                            // the rest of the gesture, whatever the drag direction. Returning
                            // false still lets RecyclerView's own scrolling handle the event.
                            MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        // Nothing to do
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                        // Nothing to do
                    }
                })
                recyclerView.adapter = adapter
                // The adapter is attached before the data is set, so the list is handed to the
                // instance the RecyclerView already uses.
                adapter.setData(list)
                // Children are drawn through any padding area instead of being clipped at it.
                recyclerView.clipToPadding = false
                recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // verticalScrollbarThumbDrawable exists only from API 29 (Q), so older devices
                // keep the default thumb.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    recyclerView.verticalScrollbarThumbDrawable =
                        ResourcesCompat.getDrawable(
                            recyclerView.resources,
                            fr.ixvator.common.android.R.drawable.commonandroid_listing_scrollbar,
                            null
                        )
                }
                recyclerView.isHorizontalScrollBarEnabled = false
                recyclerView.isVerticalScrollBarEnabled = false
            }
        },
        modifier = modifier
    )
}
