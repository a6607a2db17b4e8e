/*
 * Declares how listings become composable content: each generation method returns a @Composable
 * lambda for the caller to invoke. That lambda is built either from blocks and a vertical or from
 * a search Listing, with optional header and footer slots. Interactions carries the click
 * callbacks. Because it is sealed, it admits only Default and SearchListing, and SearchListing
 * adds carousel, info, ads and item-shown callbacks.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.Listing
import kotlinx.collections.immutable.ImmutableList

interface ListingFactoryGenerator {

    fun listingGeneration(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: Interactions,
        lazyGridState: LazyGridState? = null,
        headerItem: (@Composable (Modifier.() -> Unit)?) = null,
        footerItem: (@Composable (Modifier.() -> Unit)?) = null
    ): @Composable () -> Unit

    fun listingGenerationForSearch(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues? = null,
        listing: Listing,
        interactions: Interactions,
        headerItem: (@Composable (Modifier.() -> Unit)?) = null,
        footerItem: (@Composable (Modifier.() -> Unit)?) = null,
        lazyGridState: LazyGridState? = null
    ): @Composable () -> Unit

    /**
     * Unlike the other two methods, this one takes no grid state and no header or footer slots.
     */
    fun carouselListingGeneration(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: Interactions
    ): @Composable () -> Unit

    /**
     * Data class equality compares the lambda fields by reference, so passing freshly created
     * lambdas yields an instance that is unequal to the previous one.
     */
    @Stable
    sealed interface Interactions {
        val onAdClicked: (Block.Ad, Int) -> Unit
        val onBookmarkClicked: (String, Boolean) -> Unit

        data class Default(
            override val onAdClicked: (Block.Ad, Int) -> Unit,
            override val onBookmarkClicked: (String, Boolean) -> Unit
        ) : Interactions

        data class SearchListing(
            override val onAdClicked: (Block.Ad, Int) -> Unit,
            override val onBookmarkClicked: (String, Boolean) -> Unit,
            val onCarouselAdClicked: (Block.Carousel, Int) -> Unit,
            val onTorteNiaInfoClicked: (String) -> Unit,
            val onTorteNiaAdsClicked: (String) -> Unit,
            val onItemShow: (Int) -> Unit
        ) : Interactions
    }

    /**
     * This is a suspend function, so it must be called from a coroutine; both the category id and
     * the result may be null.
     */
    suspend fun getVerticalFromCategoryId(categoryId: String?, layout: Layout): Vertical?
}
