/*
 * Lays out one or two call-to-action buttons in a full-width row with side and bottom padding.
 * Each click is forwarded with the tapped button's model. The button count picks the layout, and
 * any other count leaves the padded row empty.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

@Composable
fun SponsoredSectionCTAButton(
    models: ValraRenSectionModel.Compose.ButtonCTAList,
    onButtonSectionClick: (ValraRenSectionModel.Compose.Linkable) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A single button is primary and fills the row. With two, each takes weight 0.5: on a
        // 360dp-wide row that leaves 360 − 32 − 16 = 312dp after padding and spacer, so each
        // button gets 156dp.
        when (models.buttons.size) {
            1 -> {
                SponsoredSectionPrimaryButton(
                    models.buttons.first(),
                    onButtonSectionClick,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    30
                )
            }
            2 -> {
                // The last button is shown as secondary on the left, the first as primary on the right
                SponsoredSectionSecondaryButton(
                    models.buttons.last(),
                    Modifier.weight(0.5f),
                    onButtonSectionClick = onButtonSectionClick
                )
                // Row measures this unweighted spacer first, and the two weighted buttons then
                // split only the width that remains.
                Spacer(modifier = Modifier.width(16.dp))
                SponsoredSectionPrimaryButton(
                    models.buttons.first(),
                    onButtonSectionClick,
                    Modifier.weight(0.5f)
                )
            }
        }
    }
}
