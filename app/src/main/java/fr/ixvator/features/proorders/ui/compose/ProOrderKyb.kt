/*
 * Shows a warning card with a title, a subtitle that embeds the given amount, and a filled button
 * that calls back to the caller. The card has its own fixed 16dp padding and fills the width. The
 * caller's modifier is applied to the inner column instead, which is also inset 32dp from the
 * start.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.warningOutline

import fr.ixvator.features.proorders.R
import fr.ixvator.libraries.compose.common.awareness.AwarenessIntent
import fr.ixvator.libraries.compose.common.awareness.IconTitledAwarenessCard

@Composable
fun ProOrderKybBanner(
    amount: String,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
) {
    IconTitledAwarenessCard(
        title = stringResource(R.string.pro_orders_kyb_banner_title),
        sparkIcon = SparkIcons.warningOutline,
        intent = AwarenessIntent.Main,
        modifier = Modifier
            .padding(all = 16.dp)
            .fillMaxWidth(),
    ) {
        Column(
            modifier = modifier.padding(start = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The amount is the format argument of the subtitle string, so it is shown exactly as
            // the caller formatted it.
            Text(stringResource(R.string.pro_orders_kyb_banner_subtitle, amount))
            VerticalSpacer(height = 16.dp)
            // Each click calls onCtaClick directly, and the banner keeps no state of its own.
            ButtonFilled(
                onClick = onCtaClick,
                text = stringResource(R.string.pro_orders_kyb_banner_cta),
            )
        }
    }
}
