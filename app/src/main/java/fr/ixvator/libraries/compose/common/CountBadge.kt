/*
 * Renders a count inside a Spark small, main-intent badge. CountBadge caps the shown number at
 * maxCount and picks a smaller text style once the raw count passes badgeStyleMaxCount, while the
 * first preview shows Spark's own count-based Badge for comparison. CountBadge is deprecated at
 * error level, so a call to it compiles only where that error is suppressed, as in
 * NewMessageBadgePreview.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.theme.PreviewTheme
import kotlin.DeprecationLevel

@Preview
@Composable
private fun PreviewCountBadge() {
    PreviewTheme {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Badge(
                    count = 8,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )
                Badge(
                    count = 35,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )

                Badge(
                    count = 1000,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )
            }
        }
    }
}

/**
 * Threshold compared with the raw count, not the capped one: counts from 10 up get the small
 * highlight style, and 9 and below get the caption highlight style.
 */
const val badgeStyleMaxCount = 9

/**
 * Renders a badge with count value
 *
 * @param modifier Modifier to be applied to the layout of the badge
 * @param count value of the badge
 * @param maxCount The maximum value to display, numbers above this value are shown as this value.
 */
@Deprecated(
    message = "Use Badge from Spark instead. Spark offer a count in int api that support content description.",
    replaceWith = ReplaceWith(
        expression = "Badge(modifier=modifier," +
            "count=count," +
            "overflowCount=maxCount," +
            "badgeStyle = BadgeStyle.Small," +
            "intent = BadgeIntent.Main)",
        imports = arrayOf(
            "com.fenlelia.spark.components.badge.Badge",
            "com.fenlelia.spark.components.badge.BadgeIntent",
            "com.fenlelia.spark.components.badge.BadgeStyle",
        ),
    ),
    level = DeprecationLevel.ERROR
)
/**
 * Builds the text itself inside the badge content slot, so the number shown is the smaller of
 * count and maxCount, with no suffix added: count 150 with maxCount 99 shows 99, and count 7 shows
 * 7. The test tag is appended to the caller's modifier so tests can find the badge by the tag
 * CountBadge.
 */
@Composable
fun CountBadge(
    count: Int,
    modifier: Modifier = Modifier,
    maxCount: Int = 99
) {
    Badge(
        modifier = modifier.testTag("CountBadge"),
        badgeStyle = BadgeStyle.Small,
        intent = BadgeIntent.Main,
        content = {
            val textStyle = if (count > badgeStyleMaxCount) {
                SparkTheme.typography.small.highlight
            } else {
                SparkTheme.typography.caption.highlight
            }
            Text(
                text = maxCount.coerceAtMost(count).toString(),
                textAlign = TextAlign.Center,
                color = SparkTheme.colors.onMain,
                style = textStyle
            )
        }
    )
}

/**
 * Without this suppression, the ERROR-level deprecation would stop this call to CountBadge from
 * compiling.
 */
@Suppress("DEPRECATION_ERROR")
@Composable
@Preview
fun NewMessageBadgePreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    PreviewTheme(param = param) {
        // Count 100 against the default maxCount 99 shows 99, and because 100 is above 9 it uses
        // the small style.
        CountBadge(count = 100)
    }
}
