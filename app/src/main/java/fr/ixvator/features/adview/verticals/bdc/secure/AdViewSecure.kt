/*
 * Builds a padded vertical section made of a divider, a banner illustration, two icon-and-text
 * rows and a ghost button. It keeps no state of its own. The only input besides the modifier is
 * the click callback, which goes straight to the button. Fixed spacers set every vertical gap
 * between the pieces.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.icons.conversationOutline
import com.fenlelia.spark.icons.securityOutline
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.R

@Composable
fun AdViewSecure(
    onMoreInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets only 16dp of horizontal inset and no vertical padding, so the
    // spacers below are the only vertical spacing inside this section.
    Column(
        modifier = modifier.padding(
            vertical = 0.dp,
            horizontal = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because the divider sits inside the padded column, it is inset 16dp from both edges like
        // the rest of the content.
        AdViewDivider()

        SecureIllustration()

        // A 24dp gap follows the illustration, while the gaps between the rows and before the
        // button are 16dp each.
        VerticalSpacer(24.dp)

        AdViewSecureItem(
            textRes = R.string.adview_bdc_brand_protection_money_secured,
            icon = SparkIcons.securityOutline,
        )

        VerticalSpacer(16.dp)

        AdViewSecureItem(
            textRes = R.string.adview_bdc_brand_protection_customer_service,
            icon = SparkIcons.conversationOutline,
        )

        VerticalSpacer(16.dp)

        // Each click is forwarded unchanged to onMoreInfoClick, and the arrow icon is drawn after
        // the label.
        ButtonGhost(
            onClick = onMoreInfoClick,
            text = stringResource(R.string.adview_bdc_brand_protection_know_more),
            icon = SparkIcons.arrowRight,
            iconSide = IconSide.END,
            intent = ButtonIntent.Support
        )
    }
}
