/*
 * Sealed failure cases for fetching tenant-landlord links; callers branch on the subtype, and only
 * Unknown keeps a throwable.
 */
package fr.ixvator.repositories.valtavo.entity.error

public sealed class TenantLandlordLinksError {

    /**
     * No network
     */
    public object Network : TenantLandlordLinksError()

    public object UnauthorizedUser : TenantLandlordLinksError()

    public object NoTenantLandlordLinks : TenantLandlordLinksError()

    public object BackendError : TenantLandlordLinksError()

    /**
     * The suppression only silences an inspection warning and changes no behavior.
     */
    public data class Unknown(@Suppress("PropertyName") val throwable: Throwable) : TenantLandlordLinksError()
}
