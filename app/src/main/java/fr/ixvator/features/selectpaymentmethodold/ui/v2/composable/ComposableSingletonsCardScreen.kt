/*
 * Holds one shared composable lambda that draws the card payment method label as a full-width,
 * centred text in the headline2 style. Because it is a property of an object, every caller reuses
 * the same lambda instance.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethodold.R

/**
 * The suppression lets the property keep its underscore name under the ObjectPropertyNaming rule.
 */
@Suppress("ObjectPropertyNaming")
internal object ComposableSingletonsCardScreen {

    // Centered title shown above the card payment form.
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.select_payment_method_old_radio_card),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline2,
            textAlign = TextAlign.Center,
        )
    }
}
