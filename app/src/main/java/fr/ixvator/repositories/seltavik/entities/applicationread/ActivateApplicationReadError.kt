/*
 * Closed set of failure results for activating an application read, so an exhaustive when handles
 * all four cases.
 */
package fr.ixvator.repositories.seltavik.entities.applicationread

public sealed class ActivateApplicationReadError {

    public object MalformedJsonBody : ActivateApplicationReadError()

    public object Network : ActivateApplicationReadError()

    public object LandlordCannotActivateApplicationRead : ActivateApplicationReadError()

    public data class Unknown(val throwable: Throwable) : ActivateApplicationReadError()
}
