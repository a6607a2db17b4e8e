/*
 * Renders a secure-payment information block: a divider, a headline, two icon-and-text rows and a
 * text button whose click goes straight to the caller's lambda. The composable is stateless. All
 * text comes from string resources. The inner column adds horizontal padding to everything except
 * the button, which sits in the outer column.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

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
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deliveryHandsOutline
import com.fenlelia.spark.icons.groupOutline

import fr.ixvator.libraries.adviewshared.R

@Composable
internal fun AdViewSecureInfo(onMoreInfoClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied only to this outer column, so any size or padding passed in
    // wraps the whole block, button included.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding covers the divider, title and both rows but not the button
        // below, so changing it moves those parts out of line with the button.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            VerticalSpacer(24.dp)
            Divider()

            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.adview_bdc_secure_payment_title),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.onBackground
            )

            VerticalSpacer(16.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With a null content description the icon is treated as decorative. The 4dp top
                // padding pushes the 16dp icon down inside a top-aligned row so it sits beside the
                // first line of text.
                Illustration(
                    icon = SparkIcons.deliveryHandsOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(
                        color = SparkTheme.colors.onBackground
                    )
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.adview_bdc_secure_payment_message_1),
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onBackground
                )
            }

            VerticalSpacer(8.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row repeats the first one's icon size, padding, tint and spacing, so a
                // layout change to one row should be copied to the other to keep them aligned.
                Illustration(
                    icon = SparkIcons.groupOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(
                        color = SparkTheme.colors.onBackground
                    )
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.adview_bdc_secure_payment_message_2),
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onBackground
                )
            }
        }

        VerticalSpacer(8.dp)
        // No state is kept here: each click only calls onMoreInfoClick, and the caller decides
        // what happens next.
        TextButton(
            onClick = onMoreInfoClick,
            content = {
                Text(
                    text = stringResource(R.string.adview_bdc_secure_payment_show_more_info)
                )
            }
        )
    }
}
