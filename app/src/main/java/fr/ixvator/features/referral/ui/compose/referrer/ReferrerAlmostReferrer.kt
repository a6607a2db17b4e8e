/*
 * Shows a small card with the theme's variant background, holding an optional highlighted title
 * above a message. The caller's modifier plus 16 dp padding applies to the inner column, not to
 * the surface.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Composable
fun ReferrerAlmostReferrer(
    title: String?,
    message: String,
    modifier: Modifier = Modifier
) {
    Surface(
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.backgroundVariant
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title drops the heading and its 8 dp bottom gap, so the message starts at the
            // top padding.
            title?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = SparkTheme.typography.body2.highlight
                )
            }

            Text(message)
        }
    }
}
