/*
 * Builds numbered step rows from Spark components: each row puts a circular StepIcon holding the
 * step label before its description text. The two Step overloads differ only in the description's
 * type and in the gap after the icon.
 */
package fr.ixvator.libraries.bdcui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

/**
 * Step with a plain-text description; the icon is followed by a 16 dp gap.
 */
@Composable
fun Step(step: String, description: String, modifier: Modifier = Modifier) =
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StepIcon(step = step)
        // Space between the icon and the text; the AnnotatedString overload uses 8 dp here.
        HorizontalSpacer(width = 16.dp)
        Text(
            text = description,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }

/**
 * The same row for a styled description, but with an 8 dp gap after the icon.
 */
@Composable
fun Step(step: String, description: AnnotatedString, modifier: Modifier = Modifier) =
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StepIcon(step = step)
        HorizontalSpacer(width = 8.dp)
        Text(
            text = description,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }

/**
 * The label, in highlighted body1 on the onMainContainer colour, is centred in a 32 dp circle
 * filled with mainContainer.
 */
@Composable
fun StepIcon(step: String) = Box(
    modifier = Modifier
        .size(32.dp)
        .clip(CircleShape)
        .background(SparkTheme.colors.mainContainer),
    contentAlignment = Alignment.Center
) {
    Text(
        text = step,
        color = SparkTheme.colors.onMainContainer,
        style = SparkTheme.typography.body1.highlight
    )
}
