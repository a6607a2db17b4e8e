/*
 * Renders a pro ad's shipping awareness card with Compose and the Spark design system.
 * AdViewAwarenessScreen branches on the UI state and passes a ShippingInfo to AdViewAwareness,
 * which draws a bordered surface with one AwarenessItem row per item, in list order. Only the row
 * at index 0 gets text built from the state's formatted price through
 * getShippingInfoTextWithPrice; every other row falls back to its own string resource. The
 * constants are test tags that let UI tests find the card, each indexed row through argTestTag,
 * and the icon and text inside a row.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource

/**
 * Placeholder that argTestTag replaces with a row index, so it must not occur anywhere else in a
 * tag meant for one substitution.
 */
@VisibleForTesting
const val ARG = "@"

/**
 * Evaluates to "awareness_@_item_tag", so the first row is tagged "awareness_0_item_tag".
 */
@VisibleForTesting
const val AWARENESS_ARG_ITEM = "awareness_$ARG" + "_item_tag"

@VisibleForTesting
const val AWARENESS_CARD = "awareness_card_tag"

/**
 * Every row reuses this tag and the text tag below, so a test must search within a single row's
 * node to tell rows apart.
 */
@VisibleForTesting
const val AWARENESS_ITEM_START_ICON = "awareness_item_start_icon_tag"

@VisibleForTesting
const val AWARENESS_ITEM_TEXT = "awareness_item_text_tag"

@VisibleForTesting
const val AWARENESS_ITEM_END_ICON = "awareness_item_end_icon_tag"

@Composable
internal fun AdViewAwarenessScreen(
    state: AdViewBdcProAwarenessUiState,
    modifier: Modifier = Modifier,
) {
    when (state) {
        // NoShipping draws nothing at all, not even the card border or padding.
        AdViewBdcProAwarenessUiState.NoShipping -> return
        is AdViewBdcProAwarenessUiState.ShippingInfo -> {
            AdViewAwareness(
                shippingInfo = state,
                modifier = modifier,
            )
        }
    }
}

/**
 * The position of each item in shippingInfo.items sets both its row order and the index in its
 * test tag.
 */
@Composable
@Suppress("LongMethod")
internal fun AdViewAwareness(
    shippingInfo: AdViewBdcProAwarenessUiState.ShippingInfo,
    modifier: Modifier = Modifier,
) {
    // This padding comes after the caller's modifier and before the Surface's own border, so it
    // acts as outer margin, while the Column padding below insets content from inside the border.
    Surface(
        modifier = modifier
            .testTag(tag = AWARENESS_CARD)
            .padding(all = 16.dp),
        shape = SparkTheme.shapes.small,
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.onSurface.copy(alpha = 0.38f),
        ),
    ) {
        // spacedBy puts 10dp only between rows, with none before the first row or after the last.
        Column(
            modifier = Modifier.padding(
                all = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With an empty items list the bordered card still renders, only with no rows.
            shippingInfo.items.forEachIndexed { index, shippingItem ->
                AwarenessItem(
                    item = shippingItem,
                    modifier = Modifier.argTestTag(
                        AWARENESS_ARG_ITEM,
                        index.toString(),
                    ),
                    text = if (index == 0) shippingInfo.getShippingInfoTextWithPrice(shippingItem) else null,
                )
            }
        }
    }
}

/**
 * A non-null text replaces item.textRes completely; the text is never combined with the resource.
 */
@Composable
private fun AwarenessItem(
    item: AdViewBdcProAwarenessItem,
    modifier: Modifier = Modifier,
    text: AnnotatedString? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Size is set before background and padding, so the circle fills the full 32dp while the
        // illustration is inset to 16dp. A null contentDescription keeps the decorative icon out
        // of accessibility output.
        Illustration(
            item.startIcon,
            contentDescription = null,
            modifier = Modifier
                .testTag(AWARENESS_ITEM_START_ICON)
                .size(32.dp)
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.full,
                )
                .padding(
                    all = 8.dp,
                ),
        )
        HorizontalSpacer(8.dp)
        Text(
            modifier = Modifier.testTag(AWARENESS_ITEM_TEXT),
            text = text ?: annotatedStringResource(item.textRes),
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * Applies a test tag built from [tag] where [ARG] is replaced by [id].
 */
fun Modifier.argTestTag(tag: String, id: String): Modifier {
    // Replaces every occurrence of ARG, so a tag must contain it once for the id to land in one
    // place. With AWARENESS_ARG_ITEM and id "2" the tag becomes "awareness_2_item_tag".
    return testTag(tag.replace(ARG, id))
}

/**
 * Composable because annotatedStringResource reads resources during composition; it is only called
 * for the first row.
 */
@Composable
private fun AdViewBdcProAwarenessUiState.ShippingInfo.getShippingInfoTextWithPrice(
    item: AdViewBdcProAwarenessItem,
): AnnotatedString? {
    // Both shipping variants pass formattedPrice into the first item's string. Any other
    // ShippingInfo subtype yields null, and the item then shows its plain textRes.
    return when (this) {
        is AdViewBdcProAwarenessUiState.ShippingInfo.Shipping -> annotatedStringResource(
            item.textRes,
            this.formattedPrice,
        )
        is AdViewBdcProAwarenessUiState.ShippingInfo.ShippingOrClickAndCollect -> annotatedStringResource(
            item.textRes,
            this.formattedPrice,
        )
        else -> null
    }
}
