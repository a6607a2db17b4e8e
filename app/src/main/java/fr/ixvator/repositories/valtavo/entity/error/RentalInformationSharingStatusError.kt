/*
 * Sealed set of failure cases for a rental information sharing status lookup, so a when over it
 * can be exhaustive without an else branch.
 */
package fr.ixvator.repositories.valtavo.entity.error

public sealed class RentalInformationSharingStatusError {

    public object Network : RentalInformationSharingStatusError()

    public object InvalidLandlordUserId : RentalInformationSharingStatusError()

    public object UnauthorizedUser : RentalInformationSharingStatusError()

    /**
     * Only case that carries data, the wrapped throwable.
     */
    public data class Unknown(@Suppress("PropertyName") val throwable: Throwable) : RentalInformationSharingStatusError()
}
