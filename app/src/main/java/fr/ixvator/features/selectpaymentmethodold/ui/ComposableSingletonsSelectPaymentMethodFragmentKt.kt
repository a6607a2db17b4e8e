/*
 * Holds four composable lambdas: one shows the payment methods title as a headline2 text, one
 * shows the secure-payment legal section at full width, and the other two wrap each of those in
 * LighthouseTheme(false). Because the wrappers call their sibling fields, reassigning lambda_1 or
 * lambda_3 changes what the wrappers draw.
 */
package fr.ixvator.features.selectpaymentmethodold.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.compose.composable.PaymentSecureDetailsLegalsSection
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal object `ComposableSingletons$SelectPaymentMethodFragmentKt` {
    /**
     * Uses the same 16dp side and 24dp top insets as lambda_3, so the title and legal section line
     * up.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val text: String = stringResource(R.string.select_payment_method_old_payment_methods_title)
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline2
        )
    }

    /**
     * lambda_1 is read at each composition, not when this field is set.
     */
    internal var lambda_2: @Composable () -> Unit = {
        LighthouseTheme(false) { lambda_1() }
    }

    internal var lambda_3: @Composable () -> Unit = {
        PaymentSecureDetailsLegalsSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        )
    }

    /**
     * Same pattern as lambda_2, applied to the legal section.
     */
    internal var lambda_4: @Composable () -> Unit = {
        LighthouseTheme(false) { lambda_3() }
    }
}
