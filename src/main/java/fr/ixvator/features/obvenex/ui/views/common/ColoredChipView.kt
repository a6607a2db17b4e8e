/*
 * Draws a small selectable chip: a `SelectCellView` fixed at 32 by 32 dp containing a centered
 * label. Missing colors fall back to theme colors.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.SelectCellView

@Composable
fun ColoredChipView(
    backgroundColor: Color?,
    foregroundColor: Color,
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null `backgroundColor` means the `basicContainer` theme color is used, whether or not the
    // chip is selected. The label gets 8 dp horizontal padding inside the fixed 32 dp cell.
    SelectCellView(
        height = 32.dp,
        width = 32.dp,
        isSelected = isSelected,
        customCellBackground = backgroundColor ?: SparkTheme.colors.basicContainer,
        onClick = onClick,
        modifier = modifier,
    ) {
        // The label only takes the foreground color while the chip is selected
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = if (isSelected) foregroundColor else SparkTheme.colors.basic,
            textAlign = TextAlign.Center,
        )
    }
}
