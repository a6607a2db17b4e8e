/*
 * Renders an info-coloured card saying identity verification is pending. A clock icon sits beside
 * a column holding a title, a body text and an underlined "know more" link. Only the link reacts
 * to taps, and it calls the caller's onKnowMoreClick. The caller's modifier applies to the outer
 * Surface, while the 16dp inner padding and the spacing are fixed. All text comes from string
 * resources, so it follows the device locale.
 */
package com.fenlelia.libraries.kyc.compose.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.kyc.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ClockOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

/**
 * The caller decides what a tap on the link does, since onKnowMoreClick runs on each tap. The
 * modifier sizes and places the whole card, not its inner content.
 */
@Composable
fun PendingKycBanner(
    onKnowMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.infoContainer,
    ) {
        // The row aligns its children to the top because the text column can span several lines.
        // Centering would let the icon drift toward the middle of a long body text.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 4dp top padding lowers the icon from the row's top edge so it sits beside the
            // title line. The content description gives screen readers a label for the clock.
            Icon(
                sparkIcon = SparkIcons.ClockOutline,
                contentDescription = stringResource(R.string.kyc_pending_title_icon_alt),
                modifier = Modifier.padding(top = 4.dp),
                tint = SparkTheme.colors.onInfoContainer,
                size = IconSize.Small,
            )

            HorizontalSpacer(8.dp)

            // The spacedBy(4dp) arrangement puts an equal 4dp gap between the title, the body and
            // the link.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.kyc_pending_title),
                    color = SparkTheme.colors.onInfoContainer,
                    style = SparkTheme.typography.body1.highlight,
                )
                Text(
                    text = stringResource(R.string.kyc_pending_body),
                    color = SparkTheme.colors.onInfoContainer,
                    style = SparkTheme.typography.body1,
                )
                // This is the only clickable element, so taps on the icon, title or body do
                // nothing. The copy keeps body1's size and font but adds bold weight and an
                // underline so the text reads as a link.
                Text(
                    text = stringResource(R.string.kyc_pending_action_know_more),
                    modifier = Modifier.clickable(onClick = onKnowMoreClick),
                    color = SparkTheme.colors.onInfoContainer,
                    style = SparkTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    )
                )
            }
        }
    }
}
