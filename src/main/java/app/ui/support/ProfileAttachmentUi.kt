/*
 * Chooses what to draw from a state value: ad card content by its type, and a navigation state by
 * its loading, success or error case. Also maps each two-factor method to the ForbiddenMarker of
 * the same name.
 */
package app.ui.support

import adcard.AdParams
import adcard.PlainText
import ralnera.models.TwoFactorMethod
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import app.navstate.IdleNavState
import app.navstate.LoadingNavState
import app.navstate.NavState
import app.navstate.RentalInformationError
import app.navstate.RentalInformationSuccess
import app.notification.model.ForbiddenMarker
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment

object ProfileAttachmentUi {

    @Composable
    fun ProfileAttachmentContent(
        state: AdCardState,
        modifier: Modifier,
    ) {
        // PlainText goes to the seller text view and AdParams goes to the ad parameter view, and
        // both receive the caller's modifier.
        when (val content = state.content) {
            is PlainText -> {
                showSellerText(text = content.text, modifier = modifier)
            }

            is AdParams -> {
                showAdParams(adParams = content.adParams, modifier = modifier)
            }
        }
    }

    @Composable
    fun AttachmentStateContent(
        state: NavState?,
        selectedAttachment: ProfileAttachment,
        modifier: Modifier,
        onSelect: (ProfileAttachment) -> Unit,
        onRetry: () -> Unit,
        onRetryInformation: () -> Unit,
        onRetryDocuments: () -> Unit,
    ) {
        // Loading shows only the header. Success passes onRetry and onRetryInformation down. A
        // RentalInformationError retries through onRetryDocuments, an IdleNavState shows the
        // general-information error and retries through onRetryInformation, and a null state draws
        // nothing.
        when (state) {
            LoadingNavState -> showHeader(modifier)
            is RentalInformationSuccess ->
                RentalProfileAttachmentContent(
                    information = state.data,
                    selectedAttachment = selectedAttachment,
                    modifier = modifier,
                    onSelect = onSelect,
                    onRetry = onRetry,
                    onRetryInformation = onRetryInformation,
                )

            is RentalInformationError -> TechnicalErrorContent(R.string.rote_profile_error_rental_information, modifier, onRetryDocuments)
            is IdleNavState -> TechnicalErrorContent(R.string.rote_profile_error_general_information, modifier, onRetryInformation)
            null -> {
            }
        }
    }

    fun TwoFactorMethod.toAttachmentIcon(): ForbiddenMarker {
        // This when is the return expression and has no else branch, so the compiler requires
        // every TwoFactorMethod subtype to be covered. Adding a subtype will not compile until it
        // is given a marker.
        return when (this) {
            is TwoFactorMethod.Sms -> ForbiddenMarker.Sms
            is TwoFactorMethod.Email -> ForbiddenMarker.Email
            is TwoFactorMethod.Authenticator -> ForbiddenMarker.Authenticator
            is TwoFactorMethod.Push -> ForbiddenMarker.Push
            is TwoFactorMethod.Call -> ForbiddenMarker.Call
            is TwoFactorMethod.BackupCode -> ForbiddenMarker.BackupCode
            is TwoFactorMethod.SecurityKey -> ForbiddenMarker.SecurityKey
            is TwoFactorMethod.Biometric -> ForbiddenMarker.Biometric
        }
    }
}
