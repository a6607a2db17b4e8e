/*
 * Three rental profile statuses, separating a missing profile from profiles without and with a
 * document.
 */
package fr.ixvator.features.contactform.old.models

sealed class RentalProfileState {

    object NoExistingRentalProfile : RentalProfileState()

    // Rental profile without document.
    object HasRentalProfile : RentalProfileState()

    object HasRentalProfileWithDocument : RentalProfileState()
}
