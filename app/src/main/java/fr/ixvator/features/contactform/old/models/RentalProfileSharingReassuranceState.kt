/*
 * Reassurance cases for sharing a rental profile, split by whether the unverified landlord is pro
 * or part.
 */
package fr.ixvator.features.contactform.old.models

sealed class RentalProfileSharingReassuranceState {

    object UnverifiedProLandlord : RentalProfileSharingReassuranceState()

    object UnverifiedPartLandlord : RentalProfileSharingReassuranceState()
}
