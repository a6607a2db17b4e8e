/*
 * Models the closed set of ad options submit failures as four data classes, so a when over them
 * needs no else branch.
 */
package fr.ixvator.repositories.adoptions.submit.entity

sealed interface AdOptionsSubmitRequestError {
    /**
     * Every variant must supply the original Throwable, so the underlying exception stays
     * available whichever kind is matched.
     */
    val cause: Throwable

    data class UnauthorizedAdOptionsSubmitError(
        override val cause: Throwable
    ) : AdOptionsSubmitRequestError

    data class ForbiddenAdOptionsSubmitError(
        override val cause: Throwable
    ) : AdOptionsSubmitRequestError

    data class GenericAdOptionsSubmitError(
        override val cause: Throwable
    ) : AdOptionsSubmitRequestError

    data class MalformedAdOptionsSubmitError(
        override val cause: Throwable
    ) : AdOptionsSubmitRequestError
}
