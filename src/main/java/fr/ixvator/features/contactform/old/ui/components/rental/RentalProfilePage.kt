/*
 * Chooses the rental profile section of the contact form from a RentalProfileState. Both
 * existing-profile states render the same HasRentalProfile content, passing every checkbox state,
 * callback and the modifier through unchanged; they differ only in the with-document flag. A
 * missing profile shows NoRentalProfile with just the create callback and the modifier. The
 * composable holds no state of its own: checked flags come from the caller and clicks go back
 * through the lambdas.
 */
package fr.ixvator.features.contactform.old.ui.components.rental

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.contactform.old.models.RentalProfileSharingReassuranceState
import fr.ixvator.features.contactform.old.models.RentalProfileState

/**
 * The reassurance state, the checkbox flags and the join and legal note callbacks are used only in
 * the two existing-profile branches.
 */
@Composable
internal fun RentalProfilePage(
    rentalProfileState: RentalProfileState,
    rentalProfileSharingReassuranceState: RentalProfileSharingReassuranceState?,
    isJoinProfileChecked: Boolean,
    isJoinProfileWithDocumentChecked: Boolean,
    onCreateRentalProfileClick: () -> Unit,
    onRentalProfileLegalNoteClick: () -> Unit,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onJoinProfileCheck: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (rentalProfileState) {
        RentalProfileState.HasRentalProfile -> {
            HasRentalProfile(
                isRentalProfileWithDocument = false,
                rentalProfileSharingReassuranceState = rentalProfileSharingReassuranceState,
                isJoinProfileChecked = isJoinProfileChecked,
                onJoinProfileCheck = onJoinProfileCheck,
                isJoinProfileWithDocumentChecked = isJoinProfileWithDocumentChecked,
                onJoinProfileWithDocumentCheck = onJoinProfileWithDocumentCheck,
                onRentalProfileLegalNoteClick = onRentalProfileLegalNoteClick,
                modifier = modifier,
            )
        }

        // Same call as the branch above, except that isRentalProfileWithDocument is true.
        RentalProfileState.HasRentalProfileWithDocument -> {
            HasRentalProfile(
                isRentalProfileWithDocument = true,
                rentalProfileSharingReassuranceState = rentalProfileSharingReassuranceState,
                isJoinProfileChecked = isJoinProfileChecked,
                onJoinProfileCheck = onJoinProfileCheck,
                isJoinProfileWithDocumentChecked = isJoinProfileWithDocumentChecked,
                onJoinProfileWithDocumentCheck = onJoinProfileWithDocumentCheck,
                onRentalProfileLegalNoteClick = onRentalProfileLegalNoteClick,
                modifier = modifier,
            )
        }

        RentalProfileState.NoExistingRentalProfile -> {
            NoRentalProfile(
                onCreateRentalProfileClick = onCreateRentalProfileClick,
                modifier = modifier
            )
        }
    }
}
