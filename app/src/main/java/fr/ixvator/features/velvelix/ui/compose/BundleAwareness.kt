/*
 * Shows a caller-supplied string as a rounded banner in the main container colour, with a
 * percentage icon in front of it. The caller's modifier goes to the outer Surface, which sets the
 * shape and colours, and an inner padded Row vertically centres the icon, a gap and the body text.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Percentage
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.contentColorFor

@Composable
internal fun BundleAwareness(
    awareness: String,
    modifier: Modifier = Modifier
) {

    // The content colour comes from the same container colour, so the icon and text inherit a
    // matching colour without setting their own.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.medium,
        color = SparkTheme.colors.mainContainer,
        contentColor = contentColorFor(SparkTheme.colors.mainContainer)
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the text.
            Icon(
                SparkIcons.Percentage,
                contentDescription = null,
                size = IconSize.Medium
            )
            HorizontalSpacer(16.dp)
            Text(
                text = awareness,
                style = SparkTheme.typography.body1
            )
        }
    }
}
