/*
 * Shows a centred technical-error block: an illustration, the caller's error text and a full-width
 * retry button, stacked with fixed spacing. The root column carries a test tag so UI tests can
 * find it.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.realestaterentalprofilesharing.R
import fr.ixvator.features.realestaterentalprofilesharing.ui.tags.TECHNICAL_ERROR_COMPOSABLE_TAG

/**
 * errorDescription is a string resource id, resolved during composition. retry defaults to a
 * no-op, so without a handler the button is still clickable but does nothing.
 */
@Composable
fun RealEstateTechnicalError(
    @StringRes errorDescription: Int,
    modifier: Modifier = Modifier,
    retry: () -> Unit = {}
) {
    // Padding and the test tag are chained after the caller's modifier, so they apply on top of
    // whatever the caller passed.
    Column(
        modifier = modifier
            .padding(16.dp)
            .testTag(TECHNICAL_ERROR_COMPOSABLE_TAG),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(32.dp)

        // The null content description leaves this image without accessibility text.
        Illustration(
            R.drawable.real_estate_rental_profile_sharing_ic_technical_error,
            null
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(id = errorDescription),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1.highlight
        )

        VerticalSpacer(16.dp)

        // The button always fills the column width, and its label is a fixed resource, unlike the
        // description.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.real_estate_rental_profile_sharing_profile_technical_error_cta),
            onClick = retry
        )
    }
}
