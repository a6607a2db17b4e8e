/*
 * Closed set of job API call failure kinds; each case is a stateless singleton, so
 * when-expressions over them can be exhaustive.
 */
package fr.ixvator.libraries.jobcommon

sealed class JobApiCallError {
    data object BadRequest : JobApiCallError()
    data object Unauthorized : JobApiCallError()
    data object NotFound : JobApiCallError()
    data object ServerSide : JobApiCallError()
    data object ServiceUnavailable : JobApiCallError()
    data object Network : JobApiCallError()
    data object Unknown : JobApiCallError()
}
