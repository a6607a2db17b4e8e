/*
 * Shows the ads posted by followed sellers: an empty state when the listing holds no ads,
 * otherwise a scrolling list. For the list, the ads map's values are grouped into row models by
 * arrangeInRow and rendered in one lazy column. The column's first item is a header with the title
 * and the followed-seller link. Click callbacks are passed down unchanged, so item, save and link
 * clicks reach the caller directly.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.mivavan.mapper.arrangeInRow
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowAdRowUiModel
import fr.ixvator.features.bookmarks.ui.mivavan.models.ListingUIResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun FollowedSellerLoadedAdsScreen(
    adsListing: ListingUIResult,
    followedCount: Int,
    onItemClick: (String) -> Unit,
    onFollowSellerListClick: () -> Unit,
    onSaveAdClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold {
        // The check is on the map itself, so an empty listing never reaches arrangeInRow, and the
        // follower count is still shown through EmptyAdsScreen.
        if (adsListing.ads.isEmpty()) {
            EmptyAdsScreen(
                nbFollowers = followedCount,
                onFollowSellerListClick = onFollowSellerListClick
            )
        } else {
            // Values are taken in the map's iteration order before grouping. The caller's modifier
            // comes first, then the Scaffold's content padding, then a fixed 16dp inset.
            AdsListing(
                ads = adsListing.ads.values.toList()
                    .arrangeInRow()
                    .toImmutableList(),
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(16.dp),
                followedCount = followedCount,
                onFollowSellerListClick = onFollowSellerListClick,
                onSavedAdClick = onSaveAdClick,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * Stacks the title above the followed-seller link, left-aligned, with a 16dp gap after the title
 * and another after the link.
 */
@Composable
internal fun AdListingHeader(
    title: String,
    onFollowSellerListClick: () -> Unit,
    followedCount: Int,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(height = 16.dp)
        MivaVanLink(
            onFollowSellerListClick = onFollowSellerListClick,
            count = followedCount
        )
        VerticalSpacer(height = 16.dp)
    }

}

/**
 * Each row model becomes one FollowAdRow. spacedBy(16.dp) also separates the header from the first
 * row, on top of the header's own trailing spacer.
 */
@Composable
internal fun AdsListing(
    ads: ImmutableList<FollowAdRowUiModel>,
    followedCount: Int,
    onFollowSellerListClick: () -> Unit,
    onSavedAdClick: (String) -> Unit,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header is a lazy item, so it scrolls away with the rows instead of staying pinned.
        item {
            AdListingHeader(
                title = stringResource(R.string.bookmarks_followed_sellers_listing_title),
                followedCount = followedCount,
                onFollowSellerListClick = onFollowSellerListClick
            )
        }
        // No key is given, so rows are identified by their position in the list.
        items(
            items = ads
        ) { item ->
            FollowAdRow(
                rowItem = item,
                onClick = onItemClick,
                onSavedAdClick = onSavedAdClick,
            )
        }
    }
}
