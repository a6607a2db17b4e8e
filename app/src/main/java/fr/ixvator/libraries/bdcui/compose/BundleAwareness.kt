/*
 * Draws a rounded card holding a round icon badge followed by one line of body text, with a
 * preview that renders it. The card's color, shape and the badge come from SparkTheme tokens. The
 * text is either the caller's awareness string or the default description resolved during
 * composition. The icon is picked from a single flag, as described at the icon.
 */
package fr.ixvator.libraries.bdcui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.boxOutline
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.bdcui.R
import fr.ixvator.libraries.bdcui.compose.icons.BdcIcon
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Callers pass awareness to override the default bundle text; the default is resolved from a
 * string resource when the composable runs.
 */
@Composable
internal fun BundleAwareness(
    modifier: Modifier = Modifier,
    showMaxReachableRateAwareness: Boolean = false,
    awareness: String = TextResource.fromStringId(R.string.bdcui_bundle_awareness_default_description).toStringOrEmpty()
) {
    // The card uses mainContainer for its fill and takes its content color from that same token;
    // the caller's modifier goes on this Surface, so any outer padding sits around the card, not
    // inside it.
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.mainContainer,
        contentColor = contentColorFor(SparkTheme.colors.mainContainer),
        shape = SparkTheme.shapes.small
    ) {
        // Inside the 16dp padding, the badge is centered vertically against the text, so it stays
        // in the middle when the text wraps. Its modifier order is background, then padding, then
        // size, which gives a 16dp icon plus 8dp on each side, a 32dp circle.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon shows the discount-rate drawable when showMaxReachableRateAwareness is true
            // and the box outline otherwise; the flag does not change the text.
            Icon(
                painter = painterResource(
                    id = if (showMaxReachableRateAwareness) BdcIcon.DiscountRate.drawableId else SparkIcons.boxOutline.drawableId
                ),
                contentDescription = null,
                tint = SparkTheme.colors.onMain,
                modifier = Modifier
                    .background(SparkTheme.colors.main, SparkTheme.shapes.full)
                    .padding(8.dp)
                    .size(16.dp)
            )
            // Leaves an 8dp gap between the 32dp badge and the text.
            HorizontalSpacer(8.dp)
            // The explicit onSurface color overrides the Surface's contentColor for the text only.
            Text(
                text = awareness,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
        }
    }
}

/**
 * The preview uses all defaults, so it shows the box icon with the default description.
 */
@Preview
@Composable
fun BundleAwarenessPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // The param comes from SparkPreviewParamProvider, so one preview is drawn for each value it
    // supplies.
    PreviewTheme(param) {
        // The padding here is applied outside the card.
        BundleAwareness(
            modifier = Modifier.padding(16.dp)
        )
    }
}
