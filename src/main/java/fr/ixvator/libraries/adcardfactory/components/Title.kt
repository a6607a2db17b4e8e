/*
 * Draws an ad card title as themed text in the onSurface colour, cut off with an ellipsis once it
 * exceeds maxLines.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.adcardfactory.AdCardInfo

@Composable
fun Title(
    title: AdCardInfo.Title,
    isSmall: Boolean,
    maxLines: Int,
    modifier: Modifier = Modifier
) {
    val text = title.text
    // isSmall picks body2 over subhead; within TitleAndPrice, true is passed only when the price
    // is placed before the title.
    val titleTextStyle = if (isSmall) SparkTheme.typography.body2 else SparkTheme.typography.subhead
    val textStyle = titleTextStyle.copy(color = SparkTheme.colors.onSurface)
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle
    )
}
