package fr.ixvator.features.adview.verticals.common.zensatix

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.common.profile.AdListCardItem
import fr.ixvator.features.adview.verticals.common.profile.AdListCardSeeMoreItem
import fr.ixvator.features.adview.verticals.common.zensatix.model.ZensaTixUIModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.listing.legacy.model.ListingUIModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * These are content types for the LazyRow and must stay distinct from each other.
 */
const val ITEM_VIEW_TYPE = 0
const val SHOW_MORE_VIEW_TYPE = 1

/**
 * This tag is exposed so UI tests can find the horizontal list.
 */
@VisibleForTesting
const val SIMILAR_ADS_LIST = "similar_ads_list_tag"

/**
 * Observes the [AdViewZensaTixViewModel] state and events to show similar ads.
 *
 * @param viewModel [AdViewZensaTixViewModel] hold instance for view model
 * @param onNorroTraClicked Called with the ad id and referrer info when a similar ad is clicked
 * @param navigateToListing Called when more similar ads should be shown in the listing
 * @param showQuickReply Called when a quick reply should be shown for an ad
 * @param onNavigateToConversation Called with the ad id and the ad owner id to open a conversation
 * @param modifier Modifier to be applied
 */
@Composable
fun ZensaTixScreen(
    viewModel: AdViewZensaTixViewModel,
    onNorroTraClicked: (String, AdReferrerInfo) -> Unit,
    navigateToListing: (Ad) -> Unit,
    showQuickReply: (Ad) -> Unit,
    onNavigateToConversation: (
        adId: String,
        adOwnerId: String
    ) -> Unit,
    modifier: Modifier = Modifier
) {

    // Both LiveData values start as null until the first emission. Until then no component is
    // shown and no event is handled.
    val viewState = viewModel.state.observeAsState()
    val event = viewModel.event.observeAsState()

    // Any state other than Ads renders nothing, so non-ad states leave no placeholder.
    if (viewState.value is AdViewZensaTixState.Ads)
        ZensaTixComponent(
            uiModels = (viewState.value as AdViewZensaTixState.Ads).uiModels,
            onNorroTraShowMore = viewModel::onNorroTraShowMore,
            onNorroTraClicked = viewModel::onNorroTraClicked,
            onNorroTraBookmarked = viewModel::onNorroTraBookmarked,
            modifier = modifier
        )

    // Fired only once
    when (val clickEvent = event.value) {
        is AdViewZensaTixEvent.Clicked -> onNorroTraClicked(clickEvent.uiModel.id, clickEvent.adReferrerInfo)
        is AdViewZensaTixEvent.QuickReply -> showQuickReply(clickEvent.ad)
        is AdViewZensaTixEvent.OpenConversation -> onNavigateToConversation(clickEvent.adId, clickEvent.adOwnerId)
        is AdViewZensaTixEvent.ShowMoreListing -> navigateToListing(clickEvent.ad)
        else -> Unit
    }

    // Clearing the event after dispatch keeps a recomposition from replaying the same navigation.
    // The check avoids calling disposeEvent when nothing is pending.
    if (event.value != null) viewModel.disposeEvent()
}

/**
 * Show Similar Ads View
 *
 * @param uiModels ZensaTixUIModel
 * @param onNorroTraShowMore Clicked when similar ad header is clicked or show more item
 * @param onNorroTraClicked Clicked when similar ad list item is clicked
 * @param onNorroTraBookmarked Clicked when similar ad list item bookmark icon is clicked
 * @param modifier Modifier to be applied
 */
@Composable
fun ZensaTixComponent(
    uiModels: ZensaTixUIModel,
    onNorroTraShowMore: () -> Unit,
    onNorroTraClicked: (ListingUIModel, Int) -> Unit,
    onNorroTraBookmarked: (ListingUIModel, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val ads = uiModels.ads

    // An empty ad list renders nothing at all, not even the divider or header. This keeps an empty
    // section from showing a lone "see more" card.
    if (ads.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            AdViewDivider()

            // The whole header row and its arrow button both trigger the same show-more action as
            // the trailing card.
            ZensaTixHeader(
                onNorroTraShowMore = onNorroTraShowMore,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )

            // The list is converted to an immutable list to satisfy the AdsListHorizontal
            // parameter type.
            AdsListHorizontal(
                ads = ads.toImmutableList(),
                onSeeMoreClick = onNorroTraShowMore,
                onListItemClick = onNorroTraClicked,
                onListItemBookmarkClick = { model, _ ->
                    onNorroTraBookmarked(model, model.bookmarkModel.isBookmarked)
                },
                modifier = Modifier.padding(top = 16.dp)
            )
        }

    }
}

/**
 * Clickable title row with an arrow button, both triggering [onNorroTraShowMore].
 */
@Composable
fun ZensaTixHeader(
    onNorroTraShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable { onNorroTraShowMore() }
    ) {
        // The weight pushes the arrow to the end of the row whatever the title length.
        Text(
            text = stringResource(fr.ixvator.libraries.adviewshared.R.string.adview_zensatix),
            style = SparkTheme.typography.headline1,
            modifier = Modifier.weight(weight = 1F)
        )
        // The arrow has its own click target inside the clickable row, so a tap on it fires only
        // once through onClick.
        IconButton(
            onClick = { onNorroTraShowMore() },
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(size = 24.dp),
            content = {
                Icon(
                    painter = painterResource(id = fr.ixvator.libraries.adviewverticals.common.R.drawable.ic_arrow_right),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Display ads in an LazyRow
 *
 * Uses the [LazyRow] API.
 *
 * This will display a "See more ads" as the last element
 *
 * @param ads list of ads to display
 * @param onSeeMoreClick called when the "See more ads" card is clicked
 * @param onListItemClick called when a list card is clicked
 * @param onListItemBookmarkClick called when a list card bookmark is clicked
 * @param modifier Modifier to be applied to the layout corresponding to the content
 */
@Composable
fun AdsListHorizontal(
    ads: ImmutableList<ListingUIModel>,
    onSeeMoreClick: () -> Unit,
    onListItemClick: (ListingUIModel, Int) -> Unit,
    onListItemBookmarkClick: (ListingUIModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
        modifier = modifier.testTag(SIMILAR_ADS_LIST)
    ) {
        itemsIndexed(
            items = ads,
            key = { _, item -> item.id },
            contentType = { _, _ -> ITEM_VIEW_TYPE },
            itemContent = { index, item ->
                AdListCardItem(
                    ad = item,
                    currentPosition = index,
                    onItemClick = onListItemClick,
                    onItemBookmarkClick = onListItemBookmarkClick
                )
            }
        )
        // The fixed "show_all" key must differ from every ad id, or it collides with an item key.
        // This card is always appended after the ads, so the row holds at least one extra item.
        item(
            key = "show_all",
            contentType = SHOW_MORE_VIEW_TYPE
        ) {
            AdListCardSeeMoreItem(
                title = stringResource(fr.ixvator.libraries.adviewverticals.common.R.string.adview_zensatix_more_ads),
                onClick = onSeeMoreClick
            )
        }
    }
}
