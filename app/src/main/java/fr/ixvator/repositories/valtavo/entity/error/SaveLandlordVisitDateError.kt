/*
 * Sealed failure cases for saving a landlord visit date; each object case is a data-free
 * singleton.
 */
package fr.ixvator.repositories.valtavo.entity.error

public sealed class SaveLandlordVisitDateError {

    public object TenantLandlordLinkNotFound : SaveLandlordVisitDateError()

    /**
     * No network
     */
    public object Network : SaveLandlordVisitDateError()

    public object MalformedJsonBody : SaveLandlordVisitDateError()

    public object UnauthorizedUser : SaveLandlordVisitDateError()

    public object BackendError : SaveLandlordVisitDateError()

    /**
     * Being a data class, two Unknown values are equal when their wrapped throwables are equal.
     */
    public data class Unknown(@Suppress("PropertyName") val throwable: Throwable) : SaveLandlordVisitDateError()
}
