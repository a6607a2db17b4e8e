/*
 * Shows the bottom sheet for sharing a rental profile, and picks one of four views from the flags
 * of a RentalInformationSharingStatus: the deleted-profile error, an already-shared notice with or
 * without documents, or the sharing form. The form shows two radio options and a send button, and
 * their enabled and selected states are recomputed from the status and the attachment passed in.
 * Selection is not stored here: clicks report through updateProfileAttachment, and the caller must
 * pass the new attachment back in before the radio changes.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.features.realestaterentalprofilesharing.R
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus

@Composable
fun RealEstateSharingBottomSheetContent(
    rentalInformation: RentalInformationSharingStatus,
    selectedAttachment: ProfileAttachment,
    modifier: Modifier = Modifier,
    updateProfileAttachment: (ProfileAttachment) -> Unit = {},
    goToTenantProfileCreation: () -> Unit = {},
    shareProfile: () -> Unit = {}
) {
    // Branches are checked in order and the first match wins. For example, an eligible landlord
    // whose profile was shared but not the documents, and who has a rental document, fails the
    // third branch and the fourth, so the sharing form is shown.
    when {
        !rentalInformation.hasRentalProfile -> RealEstateDeletedRentalProfileError(
            modifier = modifier.fillMaxWidth(),
            goToCreateTenantProfile = goToTenantProfileCreation
        )

        // A landlord who is not eligible for file sharing gets the plain shared notice.
        // hasSentDocuments is passed through from hasRentalDocument, but withDocuments stays
        // false.
        !rentalInformation.isLandlordEligibleToFileSharing && rentalInformation.profileHasBeenShared -> RealEstateAlreadySharedRentalProfile(
            hasSentDocuments = rentalInformation.hasRentalDocument,
            withDocuments = false,
            modifier = modifier.fillMaxWidth()
        )

        // Comes before the next branch, so once documents have been shared the missing-document
        // case is never reached.
        rentalInformation.isLandlordEligibleToFileSharing && rentalInformation.documentHasBeenShared -> RealEstateAlreadySharedRentalProfile(
            hasSentDocuments = true,
            withDocuments = true,
            modifier = modifier.fillMaxWidth()
        )

        rentalInformation.isLandlordEligibleToFileSharing && rentalInformation.profileHasBeenShared && !rentalInformation.hasRentalDocument -> RealEstateAlreadySharedRentalProfile(
            hasSentDocuments = false,
            withDocuments = true,
            modifier = modifier.fillMaxWidth()
        )

        else -> RealEstateSharingScreen(
            status = rentalInformation,
            attachment = selectedAttachment,
            modifier = modifier.fillMaxWidth(),
            updateProfileAttachment = updateProfileAttachment,
            shareProfile = shareProfile
        )
    }
}

@Composable
fun RealEstateSharingScreen(
    status: RentalInformationSharingStatus,
    attachment: ProfileAttachment,
    modifier: Modifier = Modifier,
    updateProfileAttachment: (ProfileAttachment) -> Unit = {},
    shareProfile: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(32.dp)
        Text(
            text = stringResource(R.string.real_estate_rental_profile_sharing_dialog_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(16.dp)

        val completeOptionLabel = stringResource(R.string.real_estate_rental_profile_sharing_complete_profile)
        val completeOptionEnabled = status.canShareRentalDocument
        // The option counts as selected only while documents can be shared. A stale
        // PROFILE_DOCUMENTS choice then shows neither option selected.
        val completeOptionSelected = attachment == ProfileAttachment.PROFILE_DOCUMENTS && status.canShareRentalDocument
        RealEstateSharingBottomSheetRadioButton(
            modifier = Modifier.testTag("rental_profile_documents_radio_button_tag"),
            text = completeOptionLabel,
            isEnabled = completeOptionEnabled,
            isSelected = completeOptionSelected,
            onClick = { updateProfileAttachment(ProfileAttachment.PROFILE_DOCUMENTS) }
        )
        VerticalSpacer(16.dp)

        val withoutDocsLabel = stringResource(R.string.real_estate_rental_profile_sharing_without_identity_docs)
        val withoutDocsEnabled = !status.profileHasBeenShared
        // Once the profile has been shared, this option is both disabled and unselected, whatever
        // the attachment is.
        val withoutDocsSelected = attachment == ProfileAttachment.PROFILE_ON && !status.profileHasBeenShared
        RealEstateSharingBottomSheetRadioButton(
            modifier = Modifier.testTag("rental_profile_without_documents_radio_button_tag"),
            text = withoutDocsLabel,
            isEnabled = withoutDocsEnabled,
            isSelected = withoutDocsSelected,
            onClick = { updateProfileAttachment(ProfileAttachment.PROFILE_ON) }
        )


        // The first matching condition sets the caption, so ineligibility hides the already-shared
        // and no-document messages. The else case gives no caption.
        val description = when {
            !status.isLandlordEligibleToFileSharing -> stringResource(
                R.string.real_estate_rental_profile_sharing_profile_already_shared_explanation
            )

            status.profileHasBeenShared -> stringResource(
                R.string.real_estate_rental_profile_sharing_profile_already_shared
            )

            !status.hasRentalDocument -> stringResource(
                R.string.real_estate_rental_profile_sharing_profile_no_available_documents
            )

            else -> ""
        }

        // With no caption, both the caption and its spacer are skipped.
        if (description.isNotEmpty()) {
            VerticalSpacer(16.dp)
            Text(
                text = description,
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption,
                modifier = Modifier.testTag("sharing_description_tag")

            )
        }

        VerticalSpacer(24.dp)
        // shareProfile receives no attachment, so the caller must act on the value it last got
        // through updateProfileAttachment.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.real_estate_rental_profile_sharing_send),
            onClick = shareProfile
        )
    }
}

@Composable
fun RealEstateSharingBottomSheetRadioButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
) {

    // The Row uses a fresh Modifier. The caller's modifier, such as the test tag, is applied only
    // to the 20dp radio button.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered so the same source lasts across recompositions. The label uses it with a null
        // indication, so tapping the text shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        RadioButton(
            modifier = modifier.size(20.dp),
            selected = isSelected,
            onClick = onClick,
            enabled = isEnabled
        )
        HorizontalSpacer(12.dp)
        // The label click is checked against isEnabled so that tapping a disabled option's text
        // does nothing, in line with the disabled radio. The neutral colour marks it as disabled.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { if(isEnabled) onClick() },
            text = text,
            color = if (isEnabled) SparkTheme.colors.support
            else SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2
        )
    }
}
