/*
 * Renders ad blocks as a grid listing, with an optional header built from the ad header info. The
 * grid's vertical is resolved in an effect from the category id and column count, and nothing is
 * drawn until it is set. Ad clicks and bookmark toggles are passed on to the caller's callbacks.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.selvirio.R
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SelviRioSuccess(
    info: AdHeaderInfo?,
    ads: ImmutableList<Block>,
    listingFactoryGenerator: ListingFactoryGenerator,
    categoryId: String?,
    onClicked: (String, Int) -> Unit,
    onBookmarked: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val lazyGridState = rememberLazyGridState()
    // The column count is read from an integer resource and fixed into Layout.Grid when the effect
    // runs.
    val numberOfColumns = integerResource(id = R.integer.similar_ads_listing_ads_span_count)

    // Starts as null, so the first composition draws nothing until the effect fills it in.
    val vertical = remember { mutableStateOf<Vertical?>(null) }
    // Runs again only when categoryId changes, and each run replaces the held vertical.
    LaunchedEffect(
        key1 = categoryId,
        block = {
            vertical.value = listingFactoryGenerator.getVerticalFromCategoryId(
                categoryId = categoryId,
                layout = Layout.Grid(numberOfColumns)
            )
        }
    )

    vertical.value?.let {
        // Null when info is null, so the listing gets no header; otherwise it adds a background,
        // full width and 24.dp top padding to the modifier the listing supplies.
        val headerContent: (@Composable (Modifier) -> Unit)? = info?.let { headerInfo ->
            @Composable { headerModifier: Modifier ->
                SelviRioHeader(
                    info = headerInfo,
                    modifier = headerModifier.background(SparkTheme.colors.background)
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                )
            }
        }
        // listingGeneration returns a composable that is invoked at once. Handlers are remembered
        // per callback to stay stable across recompositions, and requireNotNull throws on a
        // clicked ad whose id is null.
        listingFactoryGenerator.listingGeneration(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            blocks = ads,
            vertical = it,
            interactions = ListingFactoryGenerator.Interactions.Default(
                onAdClicked = remember(onClicked) { { ad, index -> onClicked(requireNotNull(ad.ad.id), index) } },
                onAdBookmarked = remember(onBookmarked) { { adId, isBookmark -> onBookmarked(adId, isBookmark) } }
            ),
            gridState = lazyGridState,
            header = headerContent
        ).invoke()
    }
}
