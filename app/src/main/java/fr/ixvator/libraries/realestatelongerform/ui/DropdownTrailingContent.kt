/*
 * Draws the trailing part of a dropdown field: a thin vertical divider, then a fixed gap, then a
 * downward arrow icon, laid out in one row and centred vertically. The colours come from
 * SparkTheme, so the divider and arrow follow the active theme. The caller's modifier applies only
 * to the outer row.
 */
package fr.ixvator.libraries.realestatelongerform.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown

@Composable
fun DropdownTrailingContent(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This 44dp-tall, 1dp-wide box is filled with the outline colour and separates the field's
        // content from the arrow.
        Box(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(color = SparkTheme.colors.outline),
        )
        HorizontalSpacer(16.dp)
        // The contentDescription is null, so accessibility services treat the arrow as decorative.
        Icon(
            sparkIcon = SparkIcons.arrowHorizontalDown,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium,
            contentDescription = null,
        )
    }
}
