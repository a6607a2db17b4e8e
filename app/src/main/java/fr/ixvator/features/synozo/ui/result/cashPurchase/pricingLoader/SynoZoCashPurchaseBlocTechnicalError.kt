/*
 * Shows a full-screen technical-error state for the cash-purchase pricing: an illustration, a
 * caller-supplied title and description, and a full-width button.
 * CashPurchasePricingTechnicalError assembles the three private composables inside a padded,
 * vertically scrollable column. The only behaviour passed in is the click callback, which goes
 * straight to the button.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Only the title and description vary per call; the illustration and the button label are fixed
 * resources. Padding is 16dp at the sides and 8dp at the bottom, applied before fillMaxSize.
 */
@Composable
internal fun CashPurchasePricingTechnicalError(
    titleMessage: String,
    descriptionMessage: String,
    onTechnicalErrorCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    LighthouseTheme(false) {
        Column(
            modifier = modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight(1f) makes this block take the height the button leaves over, so the
            // button stays pinned to the bottom. This block starts from a fresh modifier, so the
            // caller's settings apply only to the outer column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Order is image, then a 24dp gap, then the two texts.
                CashPurchasePricingTechnicalErrorImage()
                VerticalSpacer(24.dp)
                CashPurchasePricingTechnicalTextDescription(titleMessage, descriptionMessage)
            }

            // The button sits outside the weighted inner column, so it is laid out after the image
            // and text block.
            CashPurchaseTechnicalErrorCta(onTechnicalErrorCtaClicked)
        }
    }
}

@Composable
private fun CashPurchasePricingTechnicalTextDescription(
    titleMessage: String,
    descriptionMessage: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied to this column. It goes to each Text instead, so any
    // settings a caller passes would be applied to both texts separately.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            modifier = modifier.fillMaxWidth(),
            text = titleMessage,
            style = SparkTheme.typography.headline1
        )

        // A 16dp gap separates the headline1 title from the body1 description.
        VerticalSpacer(16.dp)

        Text(
            modifier = modifier.fillMaxWidth(),
            text = descriptionMessage,
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
private fun CashPurchasePricingTechnicalErrorImage(
    modifier: Modifier = Modifier
) {
    // The drawable is fixed, and the caller's modifier is extended with fillMaxWidth.
    Illustration(
        R.drawable.vehicle_estimation_cash_purchase_illustation_technical_error,
        null,
        modifier.fillMaxWidth()
    )
}

@Composable
private fun CashPurchaseTechnicalErrorCta(
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label comes from a string resource, and a click calls onCtaClicked unchanged.
    ButtonFilled(
        text = stringResource(R.string.vehicle_estimation_cash_purchase_technical_error_cta),
        onClick = onCtaClicked,
        modifier = modifier.fillMaxWidth()
    )
}
