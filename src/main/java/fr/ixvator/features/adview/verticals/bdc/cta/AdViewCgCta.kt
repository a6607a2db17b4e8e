/*
 * Renders a call-to-action block: a column padded 16dp horizontally that opens with either a large
 * spacer or a divider, then a full-width filled button, then an optional payment-trust row. The
 * state decides which separator appears and whether the row is shown, and the button forwards
 * every tap to onCallToAction. SecuredPayment builds that row from a lock icon, a label,
 * CbSecurePayment, KlarnaSecurePayment and then Visa and Mastercard logos, all centered under the
 * button.
 */
package fr.ixvator.features.adview.verticals.bdc.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.lockOutline
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun AdViewCgCta(
    state: AdViewCtaState,
    onCallToAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Exactly one of the two is drawn, so the button is always separated from the content
        // above: a large spacer when variants or multiple quantities apply, a divider otherwise.
        if (state.hasVariantsOrMultiQuantity) {
            VerticalSpacer(SpaceSize.xlarge)
        } else {
            AdViewDivider()
        }
        // The label comes from state.text through toStringOrEmpty, and fillMaxWidth makes the
        // button span the padded column.
        ButtonFilled(
            onClick = onCallToAction,
            text = state.text.toStringOrEmpty(),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
        )

        // Without this flag the column ends at the button, with no trust row below it.
        if (state.showSecurePayment) {
            SecuredPayment()
        }
    }
}

@Composable
internal fun SecuredPayment() {
    // The 16dp top padding spaces the row from the button, and the centered arrangement keeps the
    // whole strip in the middle of the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lock has a null content description, so screen readers skip it and read the text
        // label beside it instead. It is tinted with the theme support color at 16dp.
        Illustration(
            SparkIcons.lockOutline,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(SparkTheme.colors.support),
        )
        HorizontalSpacer(4.dp)
        Text(
            text = stringResource(id = R.string.adview_bdc_awareness_secure_payment),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface,
        )
        // These two sit between the label and the card logos, in this order.
        CbSecurePayment()
        KlarnaSecurePayment()
        HorizontalSpacer(8.dp)
        // Unlike the lock, each card logo has a content description so it is announced. An 8dp gap
        // comes before each logo.
        Illustration(
            fr.ixvator.libraries.adviewverticals.bdc.R.drawable.adview_bdc_visa,
            contentDescription = stringResource(id = R.string.adview_bdc_awareness_visa_content_description),
        )
        HorizontalSpacer(8.dp)
        Illustration(
            fr.ixvator.libraries.adviewverticals.bdc.R.drawable.adview_bdc_mastercard,
            contentDescription = stringResource(
                id = R.string.adview_bdc_awareness_mastercard_content_description,
            ),
        )
    }
}
