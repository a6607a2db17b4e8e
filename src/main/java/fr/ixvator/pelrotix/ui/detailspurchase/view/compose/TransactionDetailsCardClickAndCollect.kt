/*
 * Renders a bordered card describing a click-and-collect pickup for a purchase transaction. The
 * entry composable stacks, in order, a title with the partner name, the pickup point address, the
 * opening hours when present, and a numbered instruction list behind a divider when that list has
 * entries. The smaller composables each draw one section, take plain values and hold no state.
 * Most vertical gaps between sections come from each section's own top padding rather than from
 * the parent column.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.StoreOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2

@Composable
fun TransactionDetailsCardClickAndCollect(
    clickAndCollect: TransactionPurchaseDetailsV2.ClickAndCollect,
    partnerName: String,
    modifier: Modifier = Modifier
) {
    // Background and border use the same small shape so the fill and the 1dp outline share the
    // same corners; the caller's modifier is applied first, before the full width, background and
    // border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.surface,
                shape = SparkTheme.shapes.small
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShowTitle(partnerName = partnerName)
            ShowAddress(clickAndCollect.pickupPoint.address)
            // Opening hours are optional, so a null description drops the whole section, including
            // its label.
            clickAndCollect.pickupPoint.openingHoursDescription?.let { openingHours ->
                ShowOpeningHours(openingHours = openingHours)
            }

            // Both a null list and an empty list skip the divider and the instructions block, so
            // the label is never shown with no steps under it.
            clickAndCollect.instructions?.takeIf { it.isNotEmpty() }?.let {
                // The divider's 16dp vertical padding supplies the gap above and below it, since
                // the instructions column adds no top padding of its own.
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = SparkTheme.colors.neutralContainer,
                )
                ShowInstructions(clickAndCollect.instructions)
            }
        }
    }
}

@Composable
fun ShowAddress(address: String) {
    // The 8dp top padding is what separates the address from the title block above.
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = address,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.onSurface
    )
}

@Composable
fun ShowInstructions(instructions: List<String>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                id = R.string.p2p_transaction_click_and_collect_instructions_label,
            ),
            style = SparkTheme.typography.small,
            color = SparkTheme.colors.neutral
        )
        // Badge numbers are one-based and derived from list position, so ["Show code", "Collect
        // bag"] renders badges "1" and "2"; each instruction gets a 16dp gap from the label and
        // from the others.
        instructions.forEachIndexed { index, instruction ->
            Instruction((index + 1).toString(), instruction)
        }
    }
}

@Composable
fun Instruction(instructionNumber: String, instructionDescription: String) {
    // Top alignment keeps a wrapped multi-line description starting level with the top of its
    // badge instead of centring it against the 32dp circle.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        InstructionBadgeNumber(index = instructionNumber)
        Text(
            text = instructionDescription,
            style = SparkTheme.typography.small,
        )
    }
}

@Composable
fun InstructionBadgeNumber(index: String) {
    // A 32dp surface with the full shape gives a circle, and the inner box centres the number text
    // within it.
    Surface(
        modifier = Modifier.size(32.dp),
        color = SparkTheme.colors.mainContainer,
        shape = SparkTheme.shapes.full,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = index,
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onMainContainer
            )
        }
    }
}

@Composable
fun ShowTitle(partnerName: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the label take all width left over after the fixed 16dp icon, which
            // pushes the icon to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(
                    id = R.string.p2p_transaction_click_and_collect_label,
                ),
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onSurface
            )
            Illustration(
                modifier = Modifier.size(16.dp),
                painter = SparkIcons.StoreOutline,
                contentDescription = partnerName,
                colorFilter = ColorFilter.tint(SparkTheme.colors.neutral)
            )
        }

        Text(
            text = partnerName,
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onSurface
        )
    }
}

@Composable
fun ShowOpeningHours(openingHours: String) {
    // The 16dp top padding sets this section apart from the address, and the 8dp bottom padding on
    // the label separates it from the hours text.
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(
                id = R.string.p2p_transaction_click_and_collect_opening_hours_label,
            ),
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onSurface
        )
        Text(
            text = openingHours,
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface
        )
    }
}
