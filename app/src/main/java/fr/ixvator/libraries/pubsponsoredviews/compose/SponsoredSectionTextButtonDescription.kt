/*
 * Shows description text, run through toHtml and back to a string, in body2 style, cut to maxLines
 * lines (two by default) with an ellipsis.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Colors
import kotlin.jvm.JvmOverloads

@Composable
@JvmOverloads
fun SponsoredSectionTextButtonDescription(text: String, colors: Colors? = null, modifier: Modifier = Modifier, maxLines: Int = 2) {
    Text(
        text = text.toHtml().toString(),
        modifier = modifier,
        color = Color(colors?.textColorHex?.parseColorIntOrNull() ?: LocalContentColor.current.toArgb()),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = SparkTheme.typography.body2
    )
}
