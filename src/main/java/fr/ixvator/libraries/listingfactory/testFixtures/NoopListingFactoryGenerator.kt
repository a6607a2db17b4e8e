/*
 * Stands in for a ListingFactoryGenerator whose output a test does not inspect. The vertical
 * lookup ignores its inputs and returns a fixed column vertical. Each generation method returns a
 * composable lambda with an empty body, so invoking it draws nothing. As an object it holds no
 * state, and every caller shares one instance.
 */
package fr.ixvator.libraries.listingfactory.testFixtures

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.Listing
import kotlinx.collections.immutable.ImmutableList
import org.jetbrains.annotations.TestOnly

/**
 * Library public api test fixture representing a NoOp.
 * The only possible use is as mock of [ListingFactoryGenerator] for unit tests when we are not interested in the output
 */
@TestOnly
object NoopListingFactoryGenerator : ListingFactoryGenerator {

    /**
     * Returns Vertical.Default(Layout.Column) for any categoryId, null included, and for any
     * layout passed, so a non-column layout is not echoed back. It never suspends.
     */
    override suspend fun getVerticalFromCategoryId(
        categoryId: String?,
        layout: Layout,
    ): Vertical.Default = Vertical.Default(Layout.Column)

    /**
     * None of the arguments are read, so no interaction callback can fire from this lambda.
     */
    override fun carouselListingGeneration(
        modifier: Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: ListingFactoryGenerator.Interactions,
    ): @Composable () -> Unit = {
    }

    /**
     * The header and footer composables are never invoked, and lazyGridState is left untouched.
     */
    override fun listingGeneration(
        modifier: Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: ListingFactoryGenerator.Interactions,
        lazyGridState: LazyGridState?,
        headerItem: (@Composable (modifier: Modifier) -> Unit)?,
        footerItem: (@Composable (modifier: Modifier) -> Unit)?,
    ): @Composable () -> Unit = {
    }

    /**
     * The listing is never read, and a null contentPadding is accepted without any check.
     */
    override fun listingGenerationForSearch(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        listing: Listing,
        interactions: ListingFactoryGenerator.Interactions,
        headerItem: (@Composable (modifier: Modifier) -> Unit)?,
        footerItem: (@Composable (modifier: Modifier) -> Unit)?,
        lazyGridState: LazyGridState?
    ): @Composable () -> Unit = {
    }
}
