/*
 * Closed set of sharing status failures: three singleton cases, plus Unknown carrying a throwable,
 * so a when over them needs no else branch.
 */
package fr.ixvator.usecases.valtavo.model

sealed class RentalInformationSharingStatusError {
    object Network : RentalInformationSharingStatusError()
    object UnauthorizedUser : RentalInformationSharingStatusError()
    object InvalidLandlordUserId : RentalInformationSharingStatusError()
    data class Unknown(val throwable: Throwable) : RentalInformationSharingStatusError()
}
