/*
 * The closed set of failures finishLoginUser can return, so callers can handle every case in an
 * exhaustive when.
 */
package fr.ixvator.usecases.login.entities

sealed class FinishLoginFailure {
    object Network : FinishLoginFailure()
    object Unavailable : FinishLoginFailure()
    object UnsuccessfulLoginException : FinishLoginFailure()
    object Unauthorized : FinishLoginFailure()
    object BadRequest : FinishLoginFailure()
    object Technical : FinishLoginFailure()
}
