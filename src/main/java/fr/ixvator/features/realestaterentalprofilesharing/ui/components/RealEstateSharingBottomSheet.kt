/*
 * Chooses what the sharing bottom sheet shows from the current sharing status: nothing, a loader,
 * the attachment-selection content, or a technical error with a retry action. Each callback is
 * passed unchanged to whichever child uses it, and each defaults to a no-op.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.realestaterentalprofilesharing.R
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingViewModel.SharingStatusState
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment

@Composable
internal fun RealEstateSharingBottomSheet(
    sharingStatusState: SharingStatusState?,
    selectedAttachment: ProfileAttachment,
    modifier: Modifier = Modifier,
    updateProfileAttachment: (ProfileAttachment) -> Unit = {},
    goToTenantProfileCreation: () -> Unit = {},
    shareProfile: () -> Unit = {},
    retryFetchingRentalInformation: () -> Unit = {}
) {
    when (sharingStatusState) {
        // A null status renders nothing, so the sheet stays empty until a status is set.
        null -> Unit
        SharingStatusState.Loading -> {
            RealEstateSharingBottomSheetLoader(
                modifier = modifier
            )
        }
        is SharingStatusState.Success -> {
            // Only this branch uses the selected attachment and the update and profile-creation
            // callbacks.
            RealEstateSharingBottomSheetContent(
                sharingStatusState.data,
                selectedAttachment = selectedAttachment,
                updateProfileAttachment = updateProfileAttachment,
                goToTenantProfileCreation = goToTenantProfileCreation,
                shareProfile = shareProfile
            )
        }
        is SharingStatusState.ErrorFetchingRentalInformation -> {
            // The retry action here reloads rental information. The sharing error below reuses
            // shareProfile instead, so its retry repeats the share attempt.
            RealEstateTechnicalError(
                descriptionId = R.string.real_estate_rental_profile_sharing_profile_technical_loading_error_description,
                modifier = modifier,
                actionDescription = retryFetchingRentalInformation,
            )
        }
        is SharingStatusState.ErrorSharingProfile -> {
            RealEstateTechnicalError(
                descriptionId = R.string.real_estate_rental_profile_sharing_profile_technical_sharing_error_description,
                modifier = modifier,
                actionDescription = shareProfile,
            )
        }
    }
}
