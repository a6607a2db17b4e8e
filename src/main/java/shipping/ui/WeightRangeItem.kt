/*
 * Draws one selectable weight range option: a bordered full-width column holding a row with a
 * radio button and the range label. Tapping either the row or the radio button reports this range
 * through onWeightRangeSelected. The caller owns the selected value and passes it back in.
 */
package shipping.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel

@Composable
internal fun WeightRangeContent(
    weightRange: WeightRangeUIModel,
    currentWeightRangeSelected: WeightRangeUIModel,
    onWeightRangeSelected: (WeightRangeUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The min weight falls back to an empty string when absent. trim then removes any leading or
    // trailing whitespace left at the edges of the formatted label.
    val weightRangeLabel = with(weightRange) {
        stringResource(
            resId,
            resArgs.formattedMinWeight.orEmpty(),
            resArgs.formattedMaxWeight
        ).trim()
    }

    Column(
        modifier = modifier.fillMaxWidth()
            .withBorder(1, LocalColors.current.outline.dimmed(), LocalShapes.current.medium)
    ) {
        // The row starts from a fresh modifier; the caller's modifier applies only to the column.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { onWeightRangeSelected(weightRange) }
                .a(14.dp)
                .padding(end = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection compares min and max weights rather than object identity, so an equal
            // range built separately still shows as selected.
            RadioButton(
                selected = weightRange.minWeight == currentWeightRangeSelected.minWeight &&
                        weightRange.maxWeight == currentWeightRangeSelected.maxWeight,
                onClick = { onWeightRangeSelected(weightRange) },
            )

            TextComponent(
                text = weightRangeLabel,
                style = LocalTypography.current.body
            )
        }
    }
}
