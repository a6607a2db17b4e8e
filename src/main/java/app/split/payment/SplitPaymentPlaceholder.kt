/*
 * Draws the content of the PayPal payment option: a centred accessibility label above the PayPal
 * logo. SplitPaymentScreen passes it into PaymentMethodComponents.
 */
package app.split.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose12.Icon2
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun SplitPaymentPlaceholder(
    modifier: Modifier = Modifier
) {
    // The outer column uses its own full-width modifier. The caller's modifier is applied only to
    // the logo.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The label string is shown as visible text.
            Text(
                text = stringResource(id = R.string.paypal_icon_accessibility_label),
                color = ThemeColorsLocal.current.textNeutral(),
                style = AppTypography.fontFamilies.current.label
            )
        }
        // The logo has a null content description, so the text above it carries the meaning, and
        // it is sized to 50 by 16 dp.
        Icon2(
            R.drawable.payment_method_paypal_logo,
            null,
            modifier.size(50.dp, 16.dp)
        )
    }
}
