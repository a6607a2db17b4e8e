/*
 * Renders the full-width empty-state text for the credit card section, using the Spark theme's
 * body1 style and on-surface color.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.ixbevel.R

/**
 * Declared on ColumnScope, so it can only be called inside a Column; the body never uses the
 * receiver.
 */
@Composable
internal fun ColumnScope.CreditCardEmptyText() {
    Text(
        text = stringResource(id = R.string.account_payment_methods_no_credit_card),
        modifier = Modifier.fillMaxWidth(),
        style = SparkTheme.typography.body1,
        color = SparkTheme.colors.onSurface
    )
}
