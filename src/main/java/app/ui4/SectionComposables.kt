/*
 * Lays out three caller-supplied slots side by side in one full-width row, and maps AdFormat2
 * values one-to-one onto the AdSlotType constants of the same name.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.adformat.AdFormat2
import app.defaults.DefaultValue
import ads.config.AdSlotType

@Composable
fun ThreeStepColumn(
    modifier: Modifier,
    firstStep: @Composable RowScope.() -> Unit,
    secondStep: @Composable RowScope.() -> Unit,
    thirdStep: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, this row gets all the width left after thirdStep takes its
        // natural size, so thirdStep sits at the right end. The 0.9 value has no effect without a
        // weighted sibling.
        Row(
            modifier = Modifier
                .weight(0.9f, fill = true)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first step sits in its own weighted row next to the second step
            Row(
                modifier = Modifier.weight(0.7f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With fill = false, the wrapping row may be narrower than the width left after
                // secondStep. It aligns its contents to the top rather than centring them.
                firstStep()
            }

            secondStep()
        }

        thirdStep()
    }
}

fun defaultCurrency() = DefaultValue.DEFAULT

/**
 * This is an exhaustive when with no else, so a new AdFormat2 value fails to compile until it is
 * mapped here. UNKNOWN maps straight to UNKNOWN.
 */
fun AdFormat2.toAdFormat() = when (this) {
    AdFormat2.MPU -> AdSlotType.MPU
    AdFormat2.BANNER -> AdSlotType.BANNER
    AdFormat2.INTERSTITIAL -> AdSlotType.INTERSTITIAL
    AdFormat2.HOMEHEADER -> AdSlotType.HOMEHEADER
    AdFormat2.TEXT_BUTTON -> AdSlotType.TEXT_BUTTON
    AdFormat2.NATIVE -> AdSlotType.NATIVE
    AdFormat2.SIMILAR_ADS -> AdSlotType.SIMILAR_ADS
    AdFormat2.CATEGORY_LINK -> AdSlotType.CATEGORY_LINK
    AdFormat2.UNKNOWN -> AdSlotType.UNKNOWN
}
