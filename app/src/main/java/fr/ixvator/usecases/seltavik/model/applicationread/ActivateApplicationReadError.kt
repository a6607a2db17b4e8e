/*
 * Lists the ways activating an application read can fail as a closed set: three singleton cases,
 * plus Unknown, which keeps the throwable it wraps.
 */
package fr.ixvator.usecases.seltavik.model.applicationread

sealed class ActivateApplicationReadError {
    data object MalformedJsonBody : ActivateApplicationReadError()
    data object Network : ActivateApplicationReadError()
    data object LandlordCannotActivateApplicationRead : ActivateApplicationReadError()
    data class Unknown(val throwable: Throwable) : ActivateApplicationReadError()
}
