/*
 * Closed set of form failures: a wrapped throwable, a bad request with its message, or a network
 * failure.
 */
package fr.ixvator.usecases.realestate.models.soltatia

sealed class RealEstateSoltaTiaFormError {

    data class Unknown(val throwable: Throwable) : RealEstateSoltaTiaFormError()

    data class BadRequest(val errorMessage: String) : RealEstateSoltaTiaFormError()

    data object Network : RealEstateSoltaTiaFormError()
}
