/*
 * Renders a search Listing as a grid. The layout comes from the listing type and column count, and
 * the vertical comes from the listing vertical plus fuel and gearbox features loaded
 * asynchronously. Default padding is picked by layout, the blocks are converted to compose blocks,
 * and drawing is delegated to ListingFactoryGeneratorImpl.listingGeneration. Instances only hold
 * these inputs; calling invoke inside a composition draws the listing.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.libraries.listingmanager.toComposeBlocks
import fr.ixvator.libraries.listingmanager.toLayout
import fr.ixvator.libraries.listingmanager.toVertical
import fr.ixvator.listingmodel.Listing

import kotlinx.collections.immutable.toImmutableList

internal class ListingGenerationForSearchContent(
    private val listing: Listing,
    private val contentPadding: PaddingValues?,
    private val generator: ListingFactoryGeneratorImpl,
    private val modifier: Modifier,
    private val interactions: ListingFactoryGenerator.Interactions,
    private val lazyGridState: LazyGridState,
    private val headerItem: @Composable (Modifier) -> Unit,
    private val footerItem: @Composable (Modifier) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Gearbox and fuel features are loaded once, then fed to the vertical
        var gearbox: Feature? by remember { mutableStateOf(null) }
        var fuel: Feature? by remember { mutableStateOf(null) }
        // Keyed on Unit, so the features load once each time this call enters the composition.
        // Until they arrive, the vertical is built with null fuel and gearbox, and it is rebuilt
        // as each state value is set.
        LaunchedEffect(Unit) {
            gearbox = generator.getFeature.byId("gearbox")
            fuel = generator.getFeature.byId("fuel")
        }

        val listingVertical = listing.listingVertical
        // The layout is derived from both the listing type and its column count, and that layout
        // then decides the default padding below.
        val layout = listing.listingType.toLayout(listing.columnCount)

        val vertical: Vertical = listingVertical
            .toVertical(
                layout = layout,
                fuel = fuel,
                gearbox = gearbox,
            )

        // Column and Grid default to SpaceSize.large on every side and Row to SpaceSize.xlarge.
        // These defaults apply only when the caller's contentPadding is null.
        val defaultContentPadding = when (vertical.layout) {
            Layout.Column -> PaddingValues(SpaceSize.large)
            is Layout.Grid -> PaddingValues(SpaceSize.large)
            is Layout.Row -> PaddingValues(SpaceSize.xlarge)
        }

        // The blocks are mapped to the compose Block types that Card dispatches on, then wrapped
        // as an immutable list for the grid.
        val blocks =
            listing.blocks.toComposeBlocks()
                .toImmutableList()

        // listingGeneration returns a composable lambda, so the trailing call invokes it here,
        // inside this composition.
        generator.listingGeneration(
            modifier = modifier,
            contentPadding = contentPadding ?: defaultContentPadding,
            blocks = blocks,
            vertical = vertical,
            interactions = interactions,
            lazyGridState = lazyGridState,
            headerItem = headerItem,
            footerItem = footerItem,
        )()
    }
}
