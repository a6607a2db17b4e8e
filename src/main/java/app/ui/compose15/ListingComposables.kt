/*
 * Builds parts of a listing screen: a section that can show a header title, and a grid that puts a
 * search header, the listing's blocks and a load-more footer into one lazy grid. listingGrid works
 * out the window width and the padding, then passes header and footer lambdas and the click
 * callbacks to listingGridContent, which does the layout. Two map helpers deal with route
 * parameters: one reads a required category id, and the other fills in defaults for a route.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.category3.Listing
import app.content.blocks.Header
import app.routing.Route
import app.routing.RouteDefaults

object ListingComposables {

    @Composable
    fun settingsSection(
        showTitle: Boolean,
        header: Header,
        modifier: Modifier = Modifier
    ) {
        ConstraintLayout(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(0.dp, 0.dp, 0.dp, 10.dp),
        ) {
            // The reference is created even when showTitle is false. In that case the layout stays
            // empty but still takes its 10 dp bottom padding.
            val titleRef = createRef()
            if (showTitle) {
                Text(
                    text = header.title,
                    modifier = Modifier.constrainAs(titleRef) { start.linkTo(parent.start) }
                )
            }
        }
    }

    @Composable
    fun listingGrid(
        listing: Listing,
        listingFactoryGenerator: ComposeEventHandler,
        lazyGridState: LazyGridState,
        onSaveSearchClick: () -> Unit,
        onAdClick: (Item) -> Unit,
        onBookmarkClick: (Item, Boolean) -> Unit,
        onLoadMoreClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Screens at least 600 dp wide count as wide, and only the search header receives this
        // flag.
        val isWideScreen = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
        val contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)

        listingGridContent(
            blocks = listing.blocks,
            listingFactoryGenerator = listingFactoryGenerator,
            header = {
                searchHeader(
                    listing = listing,
                    isWideScreen = isWideScreen,
                    onSaveSearchClick = onSaveSearchClick
                )
            },
            footer = { loadMoreFooter(onClick = onLoadMoreClick) },
            contentPadding = contentPadding,
            lazyGridState = lazyGridState,
            onAdClick = onAdClick,
            onBookmarkClick = onBookmarkClick,
            modifier = modifier
        )
    }

    /**
     * Throws IllegalArgumentException both when the map itself is null and when it has no
     * "category_id" key.
     */
    fun Map<String, String>?.requireCategoryId(): String {
        val paramValue = this?.get("category_id")
        if (paramValue == null) {
            throw IllegalArgumentException("Missing required path parameter: category_id")
        }
        return paramValue
    }

    /**
     * When a map is given, the route's defaults are merged into it in place with putIfAbsent, so
     * values from the caller win and that same map is returned. For example, {sort=price} with
     * defaults {sort=date, page=1} becomes {sort=price, page=1}. When the receiver is null, the
     * defaults map is returned directly. A route with no entry in RouteDefaults gives an empty
     * map.
     */
    fun MutableMap<String, String>?.withDefaults(routeHandler: Route): Map<String, String> {
        val defaults = RouteDefaults.byRoute[routeHandler] ?: emptyMap()
        if (this != null) {
            for ((key, value) in defaults) {
                this.putIfAbsent(key, value)
            }
            return this
        }
        return defaults
    }
}
