/*
 * Renders a colored, rounded message card. The four convenience composables turn plain strings and
 * an optional icon into slot lambdas for AwarenessCard, which alone handles layout and styling.
 * AwarenessCard stacks an optional tag, an optional title row and a required content row in a
 * padded column. It takes its background from the intent's color and provides a matching content
 * color to every slot, with titles in highlighted body1 and content in plain body1.
 */
package fr.ixvator.libraries.compose.common.awareness

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.highlight

@ExperimentalSparkApi
@Composable
fun TaggedAwarenessCard(
    tag: @Composable () -> Unit,
    title: String,
    description: String,
    intent: AwarenessIntent,
    modifier: Modifier = Modifier
) {
    // The tag is shown above the title, with no icon; the title and the description each become a
    // single Text.
    AwarenessCard(
        intent = intent,
        modifier = modifier,
        tag = tag,
        title = { Text(title) },
        content = { Text(description) }
    )
}

@ExperimentalSparkApi
@Composable
fun IconTitledAwarenessCard(
    title: String,
    sparkIcon: SparkIcon,
    intent: AwarenessIntent,
    modifier: Modifier = Modifier,
    iconContentDescription: String? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The icon and the title text share the one title Row, so they sit side by side; the caller's
    // content lambda passes through unchanged with its RowScope.
    AwarenessCard(
        intent = intent,
        modifier = modifier,
        title = {
            Icon(
                sparkIcon = sparkIcon,
                contentDescription = iconContentDescription,
            )
            Text(title)
        },
        content = content
    )
}

@ExperimentalSparkApi
@Composable
fun DescriptiveAwarenessCard(
    description: String,
    intent: AwarenessIntent,
    modifier: Modifier = Modifier,
) {
    // No tag or title is passed, so the card opens with only the 4.dp spacer above the
    // description.
    AwarenessCard(
        intent = intent,
        modifier = modifier,
        content = { Text(description) }
    )
}

@ExperimentalSparkApi
@Composable
fun IconDescriptiveAwarenessCard(
    description: String,
    sparkIcon: SparkIcon,
    intent: AwarenessIntent,
    modifier: Modifier = Modifier,
    iconContentDescription: String? = null,
) {
    // The icon goes in the content row beside the description rather than in a title.
    AwarenessCard(
        intent = intent,
        modifier = modifier,
        content = {
            Icon(
                sparkIcon = sparkIcon,
                contentDescription = iconContentDescription,
            )
            Text(description)
        }
    )
}

@ExperimentalSparkApi
@Composable
fun AwarenessCard(
    intent: AwarenessIntent,
    modifier: Modifier = Modifier,
    tag: (@Composable () -> Unit)? = null,
    title: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The content color is provided outside the Column, so Text and Icon in every slot pick it up
    // unless they set their own color.
    CompositionLocalProvider(
        LocalContentColor provides contentColorFor(intent.color),
    ) {

        Column (
            modifier = modifier
                .clip(SparkTheme.shapes.small)
                .background(intent.color)
                .padding(16.dp)
        ) {
            if (tag != null) {
                tag()
                VerticalSpacer(8.dp)
            }
            if (title != null) {
                ProvideTextStyle(
                    value = SparkTheme.typography.body1.highlight,
                    content = { Row { title() } }
                )
            }
            // This spacer is unconditional, so even a card with no tag or title has 4.dp above its
            // content.
            VerticalSpacer(4.dp)
            ProvideTextStyle(
                value = SparkTheme.typography.body1,
                content = { Row { content() } }
            )
        }
    }
}
