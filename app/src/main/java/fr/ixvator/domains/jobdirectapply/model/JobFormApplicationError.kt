/*
 * Closed set of application failure kinds; each case is a stateless singleton, so a when over them
 * needs no else branch.
 */
package fr.ixvator.domains.jobdirectapply.model

sealed class JobFormApplicationError {
    object Network : JobFormApplicationError()
    object ServerSide : JobFormApplicationError()
    object ServiceUnavailable : JobFormApplicationError()
    object BadRequest : JobFormApplicationError()
    object Unauthorized : JobFormApplicationError()
    object NotFound : JobFormApplicationError()
    object Unknown : JobFormApplicationError()
}
