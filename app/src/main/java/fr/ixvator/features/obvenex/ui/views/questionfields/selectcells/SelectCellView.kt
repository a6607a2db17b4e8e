/*
 * Draws one tappable cell of a select carousel: a bordered card whose fill colour signals
 * selection. Caller content is centred in a box of at least the given size. The caller owns the
 * selection state and passes it in, and the cell only reports taps through onClick.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.selectcells

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults

/**
 * A common cell format for select carousels.
 */
@Composable
internal fun SelectCellView(
    minWidth: Dp,
    minHeight: Dp,
    isSelected: Boolean,
    selectedTint: Color?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val cardShape = SparkTheme.shapes.small
    val cardBorderColor = SparkTheme.colors.basic
    // A selected cell uses selectedTint when one is given, falling back to the theme's
    // basicContainer. An unselected cell always uses the background colour, so the tint has no
    // effect until selection.
    val containerColor =
        if (isSelected) selectedTint ?: SparkTheme.colors.basicContainer else SparkTheme.colors.background

    // The interaction source is remembered so it stays the same across recompositions. With
    // indication set to null, taps produce no visual feedback, and selection shows only through
    // the container colour.
    Card(
        modifier = modifier
            .border(
                width = 1.dp,
                color = cardBorderColor,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                // No ripple effect when the cell is clicked.
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
            ),
        colors = CardDefaults.cardColors(containerColor),
        shape = cardShape,
    ) {
        // sizeIn sets only minimums, so larger content grows the cell. For example, with minWidth
        // of 80dp and content 100dp wide, the cell is 100dp wide.
        Box(
            modifier = Modifier.sizeIn(
                minWidth = minWidth,
                minHeight = minHeight,
            ),
            contentAlignment = Alignment.Center,
            content = { content() },
        )
    }
}
