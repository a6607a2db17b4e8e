/*
 * Closed set of three singleton states: no rental profile, a profile, or a profile with a
 * document.
 */
package fr.ixvator.features.contactform.models

sealed class RentalProfileState {

    object NoExistingRentalProfile : RentalProfileState()

    object HasRentalProfile : RentalProfileState()

    object HasRentalProfileWithDocument : RentalProfileState()
}
