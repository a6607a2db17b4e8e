/*
 * Renders the localized credit card deletion warning body in body1 style. Unlike
 * CreditCardEmptyText, it is not given a fillMaxWidth modifier.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.ixbevel.R

@Composable
internal fun DeleteCreditCardText() {
    Text(
        text = stringResource(id = R.string.account_payment_methods_credit_card_deletion_warning_text),
        style = SparkTheme.typography.body1,
        color = SparkTheme.colors.onSurface
    )
}
