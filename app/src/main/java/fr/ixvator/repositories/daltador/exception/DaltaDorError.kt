/*
 * Closed set of singleton DaltaDor error cases; a when over DaltaDorError can list every case and
 * needs no else branch.
 */
package fr.ixvator.repositories.daltador.exception

sealed class DaltaDorError {

    object NotFoundError : DaltaDorError()

    /**
     * Bad Request
     */
    object BadRequestError : DaltaDorError()

    /**
     * Conflict
     */
    object ConflictError : DaltaDorError()

    object UnavailableForLegalReasonsError : DaltaDorError()

    /**
     * Unknown error
     */
    object DefaultError : DaltaDorError()
}
