/*
 * Shows the error screen for a tenant who tries to send a rental profile that has been deleted: an
 * illustration, a highlighted title, a caption explaining the problem, then a full-width button.
 * Clicking the button is the only interaction, and it is passed straight to
 * goToTenantProfileCreation, which defaults to doing nothing so callers may omit it.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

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

/**
 * Display an error as a result of a tenant trying to send a Rental Profile which has been deleted.
 *
 * @param modifier apply modifiers to the root Compose element.
 * @param goToTenantProfileCreation called when the creation button is clicked.
 */
@Composable
internal fun RealEstateDeletedRentalProfileError(
    modifier: Modifier = Modifier,
    goToTenantProfileCreation: () -> Unit = {}
) {
    // The 16dp padding is chained after the caller's modifier, so anything the caller supplies
    // sits outside this inset; the test tag lets UI tests find the whole block.
    Column(
        modifier = modifier
            .padding(16.dp)
            .testTag("deleted_composable_tag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(
            height = 32.dp
        )
        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Illustration(
            drawableRes = R.drawable.real_estate_rental_profile_sharing_ic_deleted,
            contentDescription = null
        )
        VerticalSpacer(
            height = 16.dp
        )
        Text(
            text = stringResource(id = R.string.real_estate_rental_profile_sharing_profile_deleted),
            style = SparkTheme.typography.body1.highlight,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(
            height = 8.dp
        )
        Text(
            text = stringResource(id = R.string.real_estate_rental_profile_sharing_profile_deleted_explanation),
            style = SparkTheme.typography.caption,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(
            height = 16.dp
        )
        // fillMaxWidth fills the padded column, so the button is the screen width minus 16dp on
        // each side.
        ButtonFilled(
            onClick = goToTenantProfileCreation,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.real_estate_rental_profile_sharing_profile_deleted_creation_cta)
        )
    }
}
