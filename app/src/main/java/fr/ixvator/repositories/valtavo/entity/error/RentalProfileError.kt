/*
 * Sealed failure cases for a rental profile request; the object cases are singletons compared by
 * identity, while Unknown holds a throwable.
 */
package fr.ixvator.repositories.valtavo.entity.error

public sealed class RentalProfileError {

    /**
     * No network
     */
    public object Network : RentalProfileError()

    public object UnauthorizedUser : RentalProfileError()

    public object NoProfile : RentalProfileError()

    public object UserCannotAccess : RentalProfileError()

    public data class Unknown(val throwable: Throwable) : RentalProfileError()
}
