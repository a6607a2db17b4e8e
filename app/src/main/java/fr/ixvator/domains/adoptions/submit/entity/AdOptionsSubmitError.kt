/*
 * Failure kinds a submit can end with, each holding the Throwable that caused it.
 */
package fr.ixvator.domains.adoptions.submit.entity

sealed interface AdOptionsSubmitError {

    /**
     * Every case has it, so callers can read the cause without matching on the kind first.
     */
    val throwable: Throwable
    data class NotLoggedError(override val throwable: Throwable) : AdOptionsSubmitError
    data class MalformedRequestError(override val throwable: Throwable) : AdOptionsSubmitError
    data class ForbiddenActionError(override val throwable: Throwable) : AdOptionsSubmitError
    data class GenericError(override val throwable: Throwable) : AdOptionsSubmitError
}
