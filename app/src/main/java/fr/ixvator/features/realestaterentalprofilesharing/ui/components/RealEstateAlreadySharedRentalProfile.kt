package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.realestaterentalprofilesharing.R

/**
 * Display an error as a result of a tenant trying to send a Rental Profile which it already shared.
 *
 * @param hasRentalDocument to adapt the title according to the existence of a Rental Document.
 * @param isLandlordEligibleToFileSharing to adapt the explanation according to the eligibility of the tenant's landlord.
 * @param modifier apply modifiers to the root Compose element.
 */
@Composable
internal fun RealEstateAlreadySharedRentalProfile(
    hasRentalDocument: Boolean,
    isLandlordEligibleToFileSharing: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the 16dp padding is applied inside it.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(
            height = 32.dp
        )
        // The illustration has a null content description, so accessibility services skip it and
        // the title carries the message.
        Illustration(
            drawableRes = R.drawable.real_estate_rental_profile_sharing_ic_done,
            contentDescription = null
        )
        VerticalSpacer(
            height = 16.dp
        )
        // The title depends only on hasRentalDocument; landlord eligibility never changes it.
        val title = if (hasRentalDocument) {
            stringResource(id = R.string.real_estate_rental_profile_sharing_profile_with_document_already_shared)
        } else {
            stringResource(id = R.string.real_estate_rental_profile_sharing_profile_already_shared)
        }

        // The test tag sits on the title rather than the root, so tests can read which title
        // variant was chosen.
        Text(
            modifier = Modifier.testTag("already_shared_title_tag"),
            text = title,
            style = SparkTheme.typography.body1.highlight,
            textAlign = TextAlign.Center
        )
        // The explanation shows only when a rental document exists and the landlord is not
        // eligible to file sharing; all other combinations show the title alone, and the 8dp
        // spacer goes with it so no gap is left behind.
        if (!isLandlordEligibleToFileSharing && hasRentalDocument) {
            VerticalSpacer(
                height = 8.dp
            )
            Text(
                text = stringResource(id = R.string.real_estate_rental_profile_sharing_profile_already_shared_explanation),
                style = SparkTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}
