/*
 * Has the same seven singleton cases as the application errors, but as a separate sealed type for
 * failures while fetching the form.
 */
package fr.ixvator.domains.jobdirectapply.model

sealed class JobFormFetchError {
    object Network : JobFormFetchError()
    object ServerSide : JobFormFetchError()
    object ServiceUnavailable : JobFormFetchError()
    object BadRequest : JobFormFetchError()
    object Unauthorized : JobFormFetchError()
    object NotFound : JobFormFetchError()
    object Unknown : JobFormFetchError()
}
