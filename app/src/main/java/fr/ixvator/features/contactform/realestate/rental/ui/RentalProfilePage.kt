/*
 * Picks which rental profile section to draw from the given profile state and forwards the
 * checkbox flags and click callbacks to it. Both "has profile" states share one section, and the
 * no-profile state shows a creation entry point.
 */
package fr.ixvator.features.contactform.realestate.rental.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sales.status.LandlordType as ProfileSharingReassuranceState
import app.sales.status.RentalProfileState as ProfileState

/**
 * Holds no state of its own: the checked flags come in as parameters, and user actions are only
 * reported through the callbacks.
 */
@Composable
fun RentalProfilePage(
    profileState: ProfileState,
    profileSharingReassuranceState: ProfileSharingReassuranceState?,
    isJoinProfileChecked: Boolean,
    isJoinProfileWithDocumentChecked: Boolean,
    onCreateRentalProfileClick: () -> Unit,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onJoinProfileCheck: () -> Unit,
    onRentalSpaceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state not matched below, including the initial one, draws nothing.
    when (profileState) {
        // withDocument is true only for HAS_RENTAL_PROFILE_WITH_DOCUMENT, so HAS_RENTAL_PROFILE
        // passes false.
        ProfileState.HAS_RENTAL_PROFILE,
        ProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT -> HasRentalProfile(
            withDocument = profileState == ProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT,
            profileSharingReassuranceState = profileSharingReassuranceState,
            isJoinProfileChecked = isJoinProfileChecked,
            onJoinProfileCheck = onJoinProfileCheck,
            isJoinProfileWithDocumentChecked = isJoinProfileWithDocumentChecked,
            onJoinProfileWithDocumentCheck = onJoinProfileWithDocumentCheck,
            onRentalSpaceClick = onRentalSpaceClick,
            modifier = modifier
        )

        // The reassurance state and checkbox flags are not used here; only the create callback and
        // modifier are passed on.
        ProfileState.NO_EXISTING_RENTAL_PROFILE -> NoRentalProfile(
            onCreateRentalProfileClick = onCreateRentalProfileClick,
            modifier = modifier
        )

        // Nothing is shown until the profile state is known
        ProfileState.INITIAL -> Unit

        else -> Unit
    }
}
