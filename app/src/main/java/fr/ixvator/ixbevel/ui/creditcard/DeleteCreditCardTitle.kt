/*
 * Renders the deletion warning title in headline1 style with the same on-surface color. It is the
 * heading counterpart to the body1 text in DeleteCreditCardText.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.ixbevel.R

@Composable
internal fun DeleteCreditCardTitle() {
    Text(
        text = stringResource(id = R.string.account_payment_methods_credit_card_deletion_warning_title),
        style = SparkTheme.typography.headline1,
        color = SparkTheme.colors.onSurface
    )
}
