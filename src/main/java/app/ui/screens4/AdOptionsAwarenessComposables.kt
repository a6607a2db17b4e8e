/*
 * Turns an ad options awareness state into on-screen content and supplies the card that frames it.
 * AdOptionsAwarenessCard passes a fixed spacing to AwarenessSpacedContent, which converts it to
 * pixels for its content. AwarenessSurface then draws the full-width, clipped, outlined card
 * around whatever content it receives.
 */
package app.ui.screens4

import app.qualerex.AdOptionsAwareness
import app.qualerex.AdOptionsAwarenessHidden
import app.qualerex.NbmAwareness
import app.qualerex.OnlyPriceState
import app.qualerex.PriceWithBumpState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import card.Card
import card.CardDefaults
import com.fenlelia.spark.components.text.Text
import designsystem.roundedShape
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessRenderer
import modifiers.clipToShape
import stroke.borderStroke
import t0.a_2
import textresource.toLocalizedString
import theme.LocalThemeColors
import theme.LocalThemeShapes
import theme.themedColor

@Composable
fun AdOptionsAwarenessContent(
    adOptionsAwareness: AdOptionsAwareness,
    modifier: Modifier = Modifier,
) {
    // With bump text "A" and price text "B", the PriceWithBumpState case shows "A B", with the
    // bump text first.
    when (adOptionsAwareness) {
        is PriceWithBumpState -> Text(
            text = listOf(
                adOptionsAwareness.bumpText.toLocalizedString(),
                adOptionsAwareness.priceText.toLocalizedString(),
            ).joinToString(" "),
            modifier = modifier,
        )
        is OnlyPriceState -> Text(
            text = adOptionsAwareness.priceText
                .toLocalizedString(),
            modifier = modifier,
        )
        is NbmAwareness -> {
            // The pair is split into a renderer and its state. The cast throws if the first part
            // is not an AdOptionsAwarenessRenderer, and the modifier is not passed on here.
            val (publicApi, state) = adOptionsAwareness.nbmAwareness
            (publicApi as AdOptionsAwarenessRenderer).renderBanner(state)
        }
        // The hidden state composes nothing, so it takes no space.
        AdOptionsAwarenessHidden -> {
            // noop
        }
    }
}

@Composable
fun AdOptionsAwarenessCard(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    AwarenessSpacedContent(
        spacing = 32.dp,
        content = { content() },
        modifier = modifier,
    )
}

@Composable
fun AwarenessSpacedContent(
    spacing: Dp,
    content: @Composable (spacingPx: Int) -> Unit,
    modifier: Modifier,
) {
    // The conversion uses the current density, so 32.dp at density 2 yields 64 pixels.
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
    AwarenessSurface(
        modifier = modifier,
        content = { content(spacingPx) },
    )
}

@Composable
fun AwarenessSurface(
    modifier: Modifier,
    shape: a_2 = roundedShape(LocalThemeShapes.current.cornerSize),
    content: @Composable () -> Unit,
) {
    // mergeDescendants makes accessibility services read the card and its children as one node.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clipToShape(shape)
            .semantics(mergeDescendants = true) {},
        shape = shape,
        border = borderStroke(1, themedColor(LocalThemeColors.current.outline)),
        colors = CardDefaults.colors(
            containerColor = LocalThemeColors.current.surface,
        ),
        content = { content() },
    )
}
