/*
 * Shows search results in a pull-to-refresh container. The listing factory generator builds the
 * grid, and the Headers composable is passed in as the list header. The listing and headers come
 * in as lambdas that are read inside the content block. Nothing is drawn while the listing is
 * null. On tablets, listings in two verticals also get side padding.
 */
package fr.ixvator.features.searchresultcontainer.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.search.Headers
import kotlinx.collections.immutable.ImmutableList

@Suppress("LongParameterList")
@Composable
internal fun ListingWithResults(
    listing: () -> Listing?,
    headers: () -> ImmutableList<Headers>,
    interactions: ListingFactoryGenerator.Interactions,
    headerListener: HeaderListener,
    listingFactoryGenerator: ListingFactoryGenerator,
    onPullToRefresh: () -> Unit,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier
) {
    // The state starts as not refreshing and nothing here changes it. With the empty indicator
    // below, a pull only calls onPullToRefresh and shows no spinner.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onPullToRefresh,
        modifier = modifier,
        indicator = { _, _ -> },
        content = {
            val safeListing = listing()

            if (safeListing != null) {
                // Supplies the screen width and the tablet check used by listingContentPadding.
                val config = LocalConfiguration.current

                // The generator returns the composable content, which is rendered right away
                listingFactoryGenerator.listingGenerationForSearch(
                    modifier = Modifier
                        .testTag("search_listing_test_tag")
                        .semantics(mergeDescendants = false) { setTestTagsAsResourceId = true },
                    contentPadding = config.listingContentPadding(safeListing.listingVertical),
                    listing = safeListing,
                    onInteract = interactions,
                    listHeader = { headerModifier ->
                        Headers(
                            firstHeaders = headers(),
                            interactions = headerListener,
                            modifier = headerModifier
                        )
                    },
                    lazyStaggeredGridState = lazyGridState
                )()
            }
        }
    )
}

/**
 * Gives side padding on tablets for Immobilier and Vehicle listings only, with no top or bottom
 * padding. Every other case returns null.
 */
fun Configuration.listingContentPadding(vertical: ListingVertical): PaddingValues? {
    return if (vertical == ListingVertical.Immobilier || vertical == ListingVertical.Vehicle) {
        if (isTablet()) {
            // Each side gets 16% of the screen width. For example, a 1000 dp wide screen gives 16
            // × 0.01 × 1000 = 160 dp on both start and end.
            return PaddingValues(
                start = (16 * 0.01f * screenWidthDp).dp,
                end = (16 * 0.01f * screenWidthDp).dp,
                top = 0.dp,
                bottom = 0.dp
            )
        } else {
            null
        }
    } else {
        null
    }
}
