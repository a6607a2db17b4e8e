/*
 * Draws a fixed, stateless list for the face-to-face option: a headline followed by three rows,
 * each pairing a tinted round icon with one step string. It reads only string resources and
 * SparkTheme values, holds no state and offers no callbacks, so its output changes only with
 * locale or theme. The three rows repeat the same icon styling, so changing size, colors or
 * padding means editing each copy.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.CalendarValidOutline
import com.fenlelia.spark.icons.SatisfiedOutline
import fr.ixvator.libraries.bdcui.compose.icons.BdcIcon
import fr.ixvator.libraries.adviewshared.R

/**
 * The caller's modifier goes to the outer Column only; each icon builds its own Modifier chain, so
 * caller padding or size never reaches them.
 */
@Composable
fun AdViewFaceToFaceBottomSheet(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.adview_bdc_shipping_f2f_steps_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        // 16dp spacers separate the title and the rows. None follows the last row, so any space
        // below it must come from the caller.
        VerticalSpacer(16.dp)

        // Top alignment keeps the icon level with the first line when a step's text wraps onto
        // several lines.
        Row(verticalAlignment = Alignment.Top) {
            // Modifier order matters here: size fixes the box at 32dp, background fills that whole
            // box with a circle, then padding insets the icon by 8dp per side, leaving a 16dp
            // glyph (32 - 2 × 8). Putting padding before background would shrink the circle as
            // well. contentDescription is null, so accessibility services skip the icon and read
            // only the step text.
            Illustration(
                SparkIcons.SatisfiedOutline,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.supportContainer,
                        shape = SparkTheme.shapes.full
                    )
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
            )
            HorizontalSpacer(16.dp)
            // Text wraps within the width left after the 32dp icon and the 16dp spacer.
            Text(
                text = stringResource(id = R.string.adview_bdc_shipping_f2f_steps_1),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(16.dp)

        Row(verticalAlignment = Alignment.Top) {
            Illustration(
                SparkIcons.CalendarValidOutline,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.supportContainer,
                        shape = SparkTheme.shapes.full
                    )
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
            )
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(id = R.string.adview_bdc_shipping_f2f_steps_2),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(16.dp)

        Row(verticalAlignment = Alignment.Top) {
            // This icon comes from BdcIcon instead of SparkIcons, but it gets the same 32dp circle
            // and tint.
            Illustration(
                BdcIcon.UserSecurity,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.supportContainer,
                        shape = SparkTheme.shapes.full
                    )
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
            )
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(id = R.string.adview_bdc_shipping_f2f_steps_3),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
}
