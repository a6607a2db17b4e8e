/*
 * Renders a banner on a neutral container surface, with a message text above a medium filled
 * button. Tapping the button calls onReceivePaymentClick. The caller's modifier applies only to
 * the outer surface.
 */
package com.fenlelia.libraries.kyc.compose.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.kyc.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

@Composable
fun MissingKybBanner(
    onReceivePaymentClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.neutralContainer
    ) {
        // Inner padding is fixed at 16 dp, so the caller's modifier cannot change the spacing
        // between the surface edge and the content.
        Column(
            modifier = Modifier.padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.kyc_kyb_banner_escrow_secure_payment_text),
                color = SparkTheme.colors.support,
                style = SparkTheme.typography.body1
            )

            // A fixed 16 dp gap separates the message from the button.
            VerticalSpacer(16.dp)

            // The click lambda is passed straight through, and the banner holds no state, so any
            // reaction to the tap is the caller's.
            ButtonFilled(
                onClick = onReceivePaymentClick,
                text = stringResource(id = R.string.kyc_kyb_banner_escrow_secure_payment_button),
                size = ButtonSize.Medium
            )
        }
    }
}
