/*
 * Builds a reusable label row from Spark design components. The caller's modifier goes to the
 * whole row, while the optional test tag goes only to the text, so tests find the label rather
 * than the row.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon

/**
 * Shows an icon then a body2 text on one line. The same color tints both; the default
 * Color.Unspecified lets each component pick its own theme color.
 */
@Composable
fun IconTextRow(
    text: String,
    sparkIcon: SparkIcon,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    color: Color = Color.Unspecified,
) {
    // Vertical centering lines the small icon up with the middle of the text, even when their
    // heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, only the text conveys the row's meaning.
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = null,
            tint = color,
            size = IconSize.Small,
        )
        // A fixed 8 dp gap separates the icon from the text, whatever the text's length.
        HorizontalSpacer(8.dp)
        // A null testTag falls back to a plain Modifier, leaving the text untagged. A tag such as
        // "price" lets a test find this text node by that tag.
        Text(
            modifier = testTag?.let { Modifier.testTag(it) } ?: Modifier,
            text = text,
            color = color,
            style = SparkTheme.typography.body2
        )
    }
}
