/*
 * Closed set of failures: a singleton network case, or an unknown case wrapping its throwable.
 */
package fr.ixvator.usecases.valtavo.model

sealed class HasRentalProfileError {

    object Network : HasRentalProfileError()

    data class Unknown(
        val throwable: Throwable,
    ) : HasRentalProfileError()
}
