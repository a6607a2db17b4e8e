/*
 * Renders the selected ad's preview card inside an animated-visibility block and feeds the card's
 * measured height back to the map. The card's modifier is built in layers: 16dp horizontal
 * padding, bottom padding, a cached SemanticsBlock, and then a PositionUpdater that receives the
 * card's layout coordinates. PositionUpdater writes the card height plus 8dp into the shared
 * offsetState and sends two events through onOffsetChanged: the card height, then the map bottom
 * padding.
 */
package app.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fab.FabData
import app.mapsearch.card.AdPreviewCard
import map.location.MapSearchUiState
import app.semantics.SemanticsBlock

/** Shows the selected ad's card, if any, and reports its measured height through [PositionUpdater]. */
internal class AnimatedFabContent(
    private val contentProvider: () -> MapSearchUiState,
    private val bottomPadding: Dp,
    private val density: Density,
    private val onOffsetChanged: (Any) -> Unit,
    private val offsetDp: Dp,
    private val fabData: FabData,
    private val offsetState: MutableState<Dp>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // With no selected ad, nothing is composed and no height is reported, so this block leaves
        // offsetState unchanged.
        val data = contentProvider().adPreview.selectedAd ?: return

        val horizontalPadded = Modifier.padding(horizontal = 16.dp)
        val padded = horizontalPadded.padding(bottom = bottomPadding + 8.dp)
        val semanticsBlock = composer.cache(false) { SemanticsBlock(29) }
        val withSemantics = E1.o_2.a(padded, semanticsBlock)

        // `or` is used rather than `||` so that every changed() call runs on each composition and
        // stores its value.
        val invalid = composer.changed(density) or composer.changed(onOffsetChanged) or
            composer.changed(offsetDp.value) or composer.changed(bottomPadding.value)
        val positionUpdater = composer.cache(invalid) {
            // Here offsetDp is the minimum and bottomPadding the extra height. For example, a
            // 120dp card with 16dp bottomPadding and 100dp offsetDp gives 128dp + 16dp = 144dp,
            // which is above 100dp, so 144dp is reported.
            PositionUpdater(density, onOffsetChanged, offsetDp, bottomPadding, offsetState)
        }
        val measured = androidx.compose.ui.layout.a_2.d(withSemantics, positionUpdater)
        AdPreviewCard(data, fabData, measured, composer, 0)
    }
}
