/*
 * Holds one reusable composable lambda that draws the installments required-fields notice as
 * caption-styled text in a dimmed surface colour.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.selectpaymentmethodold.R

internal object ComposableSingletons {
    object InstallmentsPaymentMethodUiKt {
        /**
         * Declared as a var, so the content can be reassigned; it takes no parameters and reads
         * theme and string at composition.
         */
        internal var `lambda-1`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.select_payment_method_old_installments_required_fields),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption,
            )
        }
    }
}
