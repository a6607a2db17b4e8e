/*
 * RoundIcon draws a SparkIcon centred in a fixed-size Surface. The Surface takes its background
 * and content colours from a RoundIconIntent and its outline from an IconShape. Its sizes and
 * padding come from RoundIconUIConstants. A preview renders every intent in all three shapes side
 * by side.
 */
package fr.ixvator.libraries.compose.common.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alarmFill
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.libraries.compose.common.icons.RoundIconUIConstants.FULL_ITEM_SIZE
import fr.ixvator.libraries.compose.common.icons.RoundIconUIConstants.ICON_PADDING
import fr.ixvator.libraries.compose.common.icons.RoundIconUIConstants.ICON_SIZE

/**
 * Display a [SparkIcon] inside a surface of the given [shape].
 * The [intent] allows you to choose the color scheme used for the surface.
 */
@Composable
fun RoundIcon(
    sparkIcon: SparkIcon,
    modifier: Modifier = Modifier,
    shape: IconShape = IconShape.Circular,
    intent: RoundIconIntent = RoundIconIntent.Main
) {
    // The Surface is FULL_ITEM_SIZE, 32.dp, on each axis. The size is chained after the caller's
    // modifier, so a size the caller has already set constrains it. The 8.dp padding on both sides
    // of the icon uses 16.dp of that width.
    Surface(
        modifier = modifier.size(size = FULL_ITEM_SIZE),
        color = intent.backgroundColor(),
        contentColor = intent.color(),
        shape = shape.shape()
    ) {
        // Padding comes before size, so it is applied around the ICON_SIZE box. The glyph is
        // drawn at ICON_SIZE on each axis. The icon is marked decorative
        // with a null description, so any meaning must be conveyed by surrounding content.
        Icon(
            modifier = Modifier.padding(ICON_PADDING).size(ICON_SIZE),
            sparkIcon = sparkIcon,
            contentDescription = null
        )
    }
}

/**
 * The preview is rendered once for each value supplied by SparkPreviewParamProvider.
 */
@Preview
@Composable
private fun RoundIconPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    LazyColumn {
        // There is one row per RoundIconIntent, in the enum's declaration order, so a newly added
        // intent appears here automatically.
        items(RoundIconIntent.values()) { roundIconIntent ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The label is the enum constant's name, drawn in white.
                Text(text = roundIconIntent.name, color = Color.White)
                // This puts an 8.dp gap between the label and its icons.
                VerticalSpacer(8.dp)
                // spacedBy places 16.dp between the three icons and adds no gap at the ends.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The three calls differ only in shape, so each intent's colours can be
                    // compared across None, Circular and Square.
                    RoundIcon(
                        sparkIcon = SparkIcons.alarmFill,
                        shape = IconShape.None,
                        intent = roundIconIntent
                    )
                    RoundIcon(
                        sparkIcon = SparkIcons.alarmFill,
                        shape = IconShape.Circular,
                        intent = roundIconIntent
                    )
                    RoundIcon(
                        sparkIcon = SparkIcons.alarmFill,
                        shape = IconShape.Square,
                        intent = roundIconIntent
                    )
                }
            }
        }
    }
}
