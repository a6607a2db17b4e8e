/*
 * Builds the view shown when a search has no results, a grid of shippable ads with a header and
 * footer around it. WidgetListingShippableAds draws the grid from shippableData.listing, and this
 * function fills its header and footer slots with lambdas. The header holds the no-result widget,
 * a divider and the shippable count. The footer holds the load-more button. The function keeps no
 * state of its own: every click goes to a caller callback, and the caller's LazyGridState is
 * passed through unchanged.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.components.divider.Divider

import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableViewModel
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.listingmodel.Listing
import fr.ixvator.search.noresults.WidgetNoResult

@Composable
@ExperimentalSparkApi
fun WidgetListingShippable(
    windowWidthSizeClass: WindowWidthSizeClass,
    shippableData: WidgetListingShippableViewModel.ShippableData,
    listingFactoryGenerator: ListingFactoryGenerator,
    lazyGridState: LazyGridState,
    onSaveSearchClick: () -> Unit,
    onAddClick: (Listing.Block.Ad) -> Unit,
    onBookmarkClick: (String, Boolean) -> Unit,
    onHelpIconClick: () -> Unit,
    onLoadMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any width class other than Compact counts as tablet, and it only narrows the no-result
    // widget to 80% of the header width instead of 100%.
    val isTabletConfiguration = windowWidthSizeClass != WindowWidthSizeClass.Compact
    // One 16dp margin on all four sides is passed to the ads grid as its content padding; the header
    // and footer keep no extra outer padding of their own.
    val margin = PaddingValues(16.dp)

    // Each slot lambda receives a modifier from WidgetListingShippableAds and applies it to its
    // outer Column, so the grid's layout constraints reach the slot content. Inner elements use
    // fresh Modifier chains. The footer's load-more button fills the Column width.
    WidgetListingShippableAds(
        listing = shippableData.listing,
        listingFactoryGenerator = listingFactoryGenerator,
        header = { modifierHeader ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifierHeader
            ) {
                // widget noResult
                WidgetNoResult(
                    onSaveSearchClick = onSaveSearchClick,
                    windowWidthSizeClass = windowWidthSizeClass,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(if (isTabletConfiguration) 0.8f else 1f)
                )
                // The divider sits between the widget and the count. The count uses
                // align(Alignment.Start) to override the Column's centred alignment, so it stays
                // left-aligned while the widget above stays centred.
                Divider()
                // details
                ShippableCount(
                    numberOfShippable = shippableData.numberOfShippable,
                    onHelpIconClick = onHelpIconClick,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.Start)
                )
            }
        },
        footer = { modifierFooter ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifierFooter
            ) {
                // show more button
                WidgetListingShippableLoadMore(
                    onClick = onLoadMoreClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        contentPadding = margin,
        lazyGridState = lazyGridState,
        onAddClick = onAddClick,
        onBookmarkClick = onBookmarkClick,
        modifier = modifier
    )
}
