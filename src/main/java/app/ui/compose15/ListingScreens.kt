/*
 * Provides composables for listing-related screens. ScreenSection shows a Date2's text through
 * LabelText inside a padded, full-width column. CustomerServiceScreen obtains a ScreenViewModel
 * from a factory built on the given ModelHolder and shows its content in a dialog. ListingGrid
 * turns plain click callbacks into a DefaultListingInteractions and draws the listing through
 * ListingComposables.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.content.blocks.Date2
import app.viewmodel2.ScreenViewModel
import app.listing.content.ListingComposables
import app.listing.content.DefaultListingInteractions
import app.category3.Listing
import app.compose.runtime.TextLayoutInfo
import app.notificationpreferences.ui.TextComponent
import app.di2.ModelHolder
import app.ui.dialog.ShowContentDialog
import ui.theme.ThemeColors3

@Composable
fun ScreenSection(
    content: Date2,
    modifier: Modifier = Modifier
) {
    // Padding is 4dp on top, 16dp on each side and none below, so stacked sections sit close
    // together vertically.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, start = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        ) {
        LabelText(content.text, Modifier.wrapContentHeight().fillMaxWidth())
        }
    }

@Composable
fun LabelText(
    text: String,
    modifier: Modifier
) {
    TextComponent(
        text = text,
        modifier = modifier,
        style = ThemeColors3.current.body
    )
}

@Composable
fun CustomerServiceScreen(
    customerServiceWebViewViewModelFactory: ModelHolder,
    viewModel: ScreenViewModel = viewModel(
        factory = viewModelFactory {
            initializer<ScreenViewModel> { customerServiceWebViewViewModelFactory.create() }
        }
    ),
    onCustomerServiceEvent: (Any) -> Unit
) {
    ShowContentDialog {
        // The dialog body receives the resolved view model and the same event callback.
        CustomerServiceScreen(viewModel, onCustomerServiceEvent)
    }
}

@Composable
fun ListingGrid(
    listing: Listing,
    listingFactoryGenerator: ListingComposables,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    textLayoutInfo: TextLayoutInfo,
    lazyGridState: LazyGridState,
    onAdClick: (Any) -> Unit,
    onBookmarkClick: (Any, Any) -> Unit,
    modifier: Modifier
) {
    // Each adapter lambda is remembered against its callback, so its identity stays the same
    // across recompositions until the caller passes a new callback.
    val interactions = DefaultListingInteractions(
        onAdClicked = remember(onAdClick) { { ad, _ -> onAdClick(ad) } },
        onBookmarkClicked = remember(onBookmarkClick) { { ad, bookmarked -> onBookmarkClick(ad, bookmarked) } }
    )
    // renderListing returns a composable, which the trailing call invokes right away;
    // textLayoutInfo is passed in as the lazy batch options.
    listingFactoryGenerator.renderListing(
        listing = listing,
        interactions = interactions,
        topContent = topContent,
        bottomContent = bottomContent,
        lazyBatchOptions = textLayoutInfo,
        lazyGridState = lazyGridState,
        modifier = modifier
    )()
}
