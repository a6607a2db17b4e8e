/*
 * Shows a discovery screen of ads: an optional subtitle sits above a body picked from the view
 * state, which is an error with a retry button, a loader, or the ad grid. For a loaded state,
 * DiscoveryListing collects the ads flow and finds the listing vertical for the category in a
 * LaunchedEffect. Once that vertical is known, it asks ListingFactoryGenerator for the grid
 * composable and calls it. Until the vertical is set, the grid area stays empty.
 */
package fr.ixvator.discovery.listing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.discovery.R
import fr.ixvator.discovery.listing.DiscoveryListingUIResult
import fr.ixvator.discovery.listing.DiscoveryListingViewModel.AdsListingState
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.toImmutableList

/**
 * Stacks the optional subtitle above one body chosen by viewState. Ad and bookmark callbacks go
 * straight through to DiscoveryListing, and retryFetchAds is used only by the error button.
 */
@Composable
fun DiscoveryListingContent(
    subTitle: String?,
    listingFactoryGenerator: ListingFactoryGenerator,
    viewState: AdsListingState,
    onAdClicked: (adId: String, index: Int, referrerType: String, referrerId: String) -> Unit,
    onBookmarkClicked: (adId: String, isBookmarked: Boolean) -> Unit,
    retryFetchAds: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or blank subtitle adds no Text and so no 24dp top gap. orEmpty only satisfies the
        // non-null text parameter.
        if (subTitle.isNullOrBlank().not()) {
            Text(
                text = subTitle.orEmpty(),
                modifier = Modifier.padding(
                    start = 18.dp,
                    top = 24.dp,
                    end = 18.dp,
                ),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.body1,
            )
        }
        // Any state other than Error, Loaded or Loading shows nothing below the subtitle.
        when (viewState) {
            is AdsListingState.Error -> {
                // Keying remember on retryFetchAds keeps the same onClick lambda for as long as
                // the same callback instance is passed.
                GenericError(
                    modifier = Modifier.fillMaxSize(),
                    text = R.string.discovery_show_more_error,
                    button = GenericErrorButton(onClick = remember(retryFetchAds) { { retryFetchAds() } }),
                )
            }

            is AdsListingState.Loaded -> {
                // The result is captured again whenever a Loaded state carries a different one
                val result = remember(viewState.result) { viewState.result }
                // weight(1f) gives the grid the height left in the Column under the subtitle.
                DiscoveryListing(
                    listingFactoryGenerator = listingFactoryGenerator,
                    onAdClicked = onAdClicked,
                    onBookmarkClicked = onBookmarkClicked,
                    data = result,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                )
            }

            is AdsListingState.Loading -> {
                // Weighted like the grid, so the loader fills only the height left under the
                // subtitle.
                LoadingScreen(modifier = Modifier.weight(1f))
            }

            else -> Unit
        }
    }
}

/**
 * Shows nothing until the vertical for data.categoryId is resolved, then draws the grid that the
 * generator builds from the collected ads.
 */
@Composable
fun DiscoveryListing(
    listingFactoryGenerator: ListingFactoryGenerator,
    onAdClicked: (String, Int, String, String) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    data: DiscoveryListingUIResult,
    modifier: Modifier = Modifier,
) {
    // The column count comes from resources, so it can differ by device configuration.
    val spanCount = integerResource(id = R.integer.discovery_ads_span_count)
    // Holds an empty list until the flow emits, so the grid can first appear with no ads.
    val ads = data.ads.collectAsState(initial = emptyList())
    // A new state holder is made only when data.categoryId changes, which restarts the effect
    // below.
    val categoryId = remember(data.categoryId) { mutableStateOf(data.categoryId) }
    val gridState = rememberLazyGridState()
    // Starts as null and is kept with rememberSaveable. After a category change, the previous
    // vertical stays shown until the effect sets the new one.
    var vertical by rememberSaveable { mutableStateOf<Vertical?>(null) }

    // Keyed on categoryId, which is taken again only when data carries a different one, so the
    // vertical is resolved once per category, not on every recomposition.
    LaunchedEffect(categoryId.value) {
        // spanCount is read when the effect starts, so a change in spanCount alone does not
        // restart the effect.
        vertical = listingFactoryGenerator.getVerticalFromCategoryId(
            categoryId = categoryId.value,
            layout = Layout.Grid(spanCount)
        )
    }
    // listingGeneration returns a composable, which the trailing () calls here. An ad click throws
    // if the ad has no id; otherwise it passes the id, the index and data's referrer fields to
    // onAdClicked.
    vertical?.let { it ->
        listingFactoryGenerator.listingGeneration(
            contentPadding = PaddingValues(vertical = 16.dp),
            ads = ads.value.toImmutableList(),
            vertical = it,
            interactions = ListingFactoryGenerator.Interactions.Default(
                onAdClick = { block, index ->
                    onAdClicked(
                        requireNotNull(block.ad.id),
                        index,
                        data.referrerType,
                        data.referrerId,
                    )
                },
                onAdBookmarkClick = remember(onBookmarkClicked) {
                    { adId: String, isBookmarked: Boolean -> onBookmarkClicked(adId, isBookmarked) }
                },
            ),
            gridState = gridState,
            modifier = modifier,
        )()
    }
}
