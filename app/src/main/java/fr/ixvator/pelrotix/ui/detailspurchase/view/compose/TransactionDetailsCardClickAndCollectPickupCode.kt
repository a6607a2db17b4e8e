/*
 * Renders a click-and-collect pickup code as a bordered card holding a highlighted label, a
 * description and then the code itself as a row of tiles. The card composable lays out the two
 * texts and hands the code to ShowPickupCode. ShowPickupCode turns the code into a list of strings
 * and emits one PickupCodeDigit tile per element, with spacers between them. The caller's modifier
 * reaches only the outer box.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.P2PClickAndCollectPickupCode

@Composable
internal fun TransactionDetailsCardClickAndCollectPickupCode(
    pickupCode: P2PClickAndCollectPickupCode,
    modifier: Modifier = Modifier
) {
    // Background and border share SparkTheme.shapes.small, so the fill and the 1dp outline follow
    // the same corners. The border comes after the background in the chain, so the outline draws
    // on top of the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.surface
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column starts from a fresh Modifier, so the caller's modifier is not applied a
        // second time. The 24dp padding keeps the text clear of the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.p2p_transaction_pickup_code_label),
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.onSurface
            )
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.p2p_transaction_pickup_code_description),
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
            ShowPickupCode(pickupCode)
        }
    }
}

@Composable
private fun ShowPickupCode(
    pickupCode: P2PClickAndCollectPickupCode
) {
    // Each element of this list becomes one tile, in list order.
    val digitsGroupedByThree = pickupCode.asStringList()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The spacer width comes from the element's position: with six elements, indices 2 and 5
        // get 24dp and the others get 4dp. A spacer follows every element, including the last one,
        // so the row ends with a gap.
        digitsGroupedByThree.forEachIndexed { index, digit ->
            PickupCodeDigit(digit = digit)
            // Wider gap after every third digit
            HorizontalSpacer(if ((index + 1) % 3 == 0) 24.dp else 4.dp)
        }
    }
}

/**
 * This composable is public and takes no modifier, so the tile's size is set only by its text plus
 * the fixed padding.
 */
@Composable
fun PickupCodeDigit(digit: String) {
    Surface(
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.backgroundVariant,
        modifier = Modifier.wrapContentSize()
    ) {
        // The copy call overrides only the font size, to 24sp, and keeps the other display3
        // attributes; the shared theme style itself is left unchanged.
        Text(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 19.dp
            ),
            text = digit,
            style = SparkTheme.typography.display3.copy(fontSize = 24.sp),
            color = SparkTheme.colors.onSurface
        )
    }
}
