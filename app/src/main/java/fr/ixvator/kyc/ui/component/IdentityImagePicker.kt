/*
 * Draws a bordered tile with an icon above up to two lines of centered caption text, and the
 * enabled flag sets its look and behavior. When enabled, the tile shows an add icon in the outline
 * color and calls onClick on tap. When disabled, it shows a no-photo icon in a dimmed neutral
 * color and has no click handler.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addSquareOutline
import com.fenlelia.spark.icons.noPhoto
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.dashedBorder

@Suppress("LongMethod")
@Composable
fun IdentityImagePicker(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One color drives both the icon tint and the text, so the two always change together with
    // enabled.
    val contentColor = if (enabled) {
        SparkTheme.colors.outlineHigh
    } else {
        SparkTheme.colors.neutral.dim1
    }

    // Enabled pickers get a solid clickable border, disabled ones a dashed one
    val mod = if (enabled) {
        Modifier
            .border(1.dp, SparkTheme.colors.outlineHigh, SparkTheme.shapes.small)
            .clickable(onClick = onClick)
    } else {
        Modifier.dashedBorder(
            1.dp,
            SparkTheme.colors.neutral.dim3,
            SparkTheme.shapes.small,
        )
    }

    // The caller's modifier comes first. Clipping to the small shape before the clickable keeps
    // the press ripple inside the rounded corners, and the 16 dp padding is applied last so it
    // sits inside the border.
    Column(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .then(mod)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The null contentDescription marks the icon as decorative, so the text below carries the
        // meaning for accessibility.
        Icon(
            sparkIcon = if (enabled) SparkIcons.addSquareOutline else SparkIcons.noPhoto,
            contentDescription = null,
            tint = contentColor,
            size = IconSize.Small
        )
        VerticalSpacer(8.dp)
        // The 100 dp minimum width keeps short labels from shrinking the tile, and text beyond two
        // lines is truncated.
        Text(
            modifier = Modifier.widthIn(min = 100.dp),
            text = text,
            color = contentColor,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
