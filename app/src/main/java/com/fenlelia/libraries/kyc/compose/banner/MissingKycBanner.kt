/*
 * Shows a card warning that identity verification is missing, and hands each tap back to the
 * caller. A surface holds a padded row with a small warning icon on the left and a column on the
 * right. The column stacks a title, body text, a link-styled "know more" line and a filled verify
 * button. All the text and the icon tint use the theme's support color, and every string comes
 * from resources.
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
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.warningFill
import com.fenlelia.spark.tokens.highlight

/**
 * Both callbacks are required; the banner only reports taps and holds no state, so the caller
 * decides what verifying or learning more does.
 */
@Composable
public fun MissingKycBanner(
    onVerifyIdentityClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer surface only, so size and placement from outside
    // never change the inner 16.dp padding.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.neutralContainer
    ) {
        // The 8.dp spacedBy sets the gap between the icon and the column. Top alignment keeps the
        // icon level with the title instead of centering it against the whole column.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The 4.dp top padding moves the icon down to sit beside the title's first line. The
            // description comes from a string resource so screen readers announce the warning.
            Icon(
                sparkIcon = SparkIcons.warningFill,
                contentDescription = stringResource(R.string.kyc_missing_icon_alt),
                modifier = Modifier.padding(top = 4.dp),
                tint = SparkTheme.colors.support,
                size = IconSize.Small,
            )
            // Explicit spacers set the vertical gaps below, so Arrangement.Top only pins the stack
            // to the top.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title differs from the body only by the highlight variant of body1.
                Text(
                    text = stringResource(R.string.kyc_missing_title),
                    color = SparkTheme.colors.support,
                    style = SparkTheme.typography.body1.highlight
                )
                VerticalSpacer(height = 4.dp)
                Text(
                    text = stringResource(R.string.kyc_missing_body),
                    color = SparkTheme.colors.support,
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(height = 4.dp)
                // Bold and underline make this text read as a link, and the clickable modifier
                // makes only the text's own bounds respond to taps.
                Text(
                    text = stringResource(R.string.kyc_missing_know_more),
                    modifier = Modifier
                        .clickable {
                            // This runs on every tap with no debouncing, so the caller handles
                            // repeated taps.
                            onKnowMoreClick()
                        },
                    color = SparkTheme.colors.support,
                    style = SparkTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                )
                // The larger 16.dp gap sets the action button apart from the text above it, which
                // uses 4.dp gaps.
                VerticalSpacer(height = 16.dp)
                // The callback is passed straight through, so the button's own click handling
                // decides when it fires.
                ButtonFilled(
                    onClick = onVerifyIdentityClick,
                    text = stringResource(R.string.kyc_missing_action_verify),
                    size = ButtonSize.Medium,
                )
            }
        }
    }
}
