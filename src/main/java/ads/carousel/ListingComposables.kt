/*
 * Renders a Listing as a horizontal carousel through the listing factory. The items are converted
 * to UI cells and passed, with layout, spacing and interactions, to renderContent. The composable
 * that renderContent returns is then invoked at once.
 */
package ads.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.collections.toImmutableList
import app.listing.content.DefaultListingInteractions
import app.listing.content.ListingFactoryGenerator
import app.listing.mapping.toUiContents
import app.category3.Listing
import app.listing.ui.UiContent
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical

object ListingComposables {
    @Composable
    fun ListingCarousel(
        listing: Listing,
        listingFactoryGenerator: ListingFactoryGenerator,
        paddingValues: PaddingValues,
        onAdClicked: (UiContent, Int) -> Unit,
        onBookmarkClicked: (String, Boolean) -> Unit,
    ) {
        // The items are mapped to UI cells and copied into an immutable list again on every
        // recomposition.
        val cellList = listing.items.toUiContents().toImmutableList()
        // Height is capped at 400 dp, items are spaced by Dimens.itemSpacing and laid out in a row
        // of CardWidth(136) cards, and the two callbacks go in through DefaultListingInteractions.
        // The trailing () calls the composable returned by renderContent.
        listingFactoryGenerator.renderContent(
            a(Modifier.heightIn(max = 400.dp), Dimens.verticalPadding),
            paddingValues,
            Arrangement.spacedBy(Dimens.itemSpacing),
            cellList,
            Vertical.Default(Layout.Row(CardWidth(136))),
            DefaultListingInteractions(onAdClicked, onBookmarkClicked),
            carouselItemLambda,
            carouselScreenLambda,
        )()
    }
}
