/*
 * Shows a fixed informational block: a divider, a headline, two rows that each pair a 16dp tinted
 * icon with a message, and then a "more info" text button. The extension receiver on ColumnScope
 * places the padded inner Column, the trailing spacer and the button directly into the caller's
 * Column. It keeps no state of its own, and the click callback goes straight to the button.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.satisfiedOutline
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.bdcui.compose.icons.BdcIcon

@Composable
fun ColumnScope.AdViewFaceToFaceInfo(onMoreInfoClick: () -> Unit) {
    // The 16dp horizontal padding applies only to this inner Column. The spacer and TextButton
    // below sit at the caller's own horizontal inset.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        AdViewDivider()
        Text(
            text = stringResource(R.string.adview_bdc_shipping_f2f_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline2,
        )
        VerticalSpacer(16.dp)
        // Top alignment keeps each icon level with the first line of its message when the text
        // wraps onto several lines.
        Row(verticalAlignment = Alignment.Top) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the message text beside it.
            Illustration(
                icon = BdcIcon.UserSecurity,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.onBackground),
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.adview_bdc_shipping_f2f_message_1),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body1,
            )
        }
        VerticalSpacer(8.dp)
        Row(verticalAlignment = Alignment.Top) {
            Illustration(
                icon = SparkIcons.satisfiedOutline,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.onBackground),
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.adview_bdc_shipping_f2f_message_2),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body1,
            )
        }
    }
    // This spacer and the button are outside the padded Column, so they are emitted into the
    // caller's ColumnScope.
    VerticalSpacer(8.dp)
    TextButton(onClick = onMoreInfoClick) {
        Text(text = stringResource(R.string.adview_bdc_shipping_cta_more_info))
    }
}
