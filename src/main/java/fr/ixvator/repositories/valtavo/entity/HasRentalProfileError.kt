/*
 * Two exhaustively matchable failure cases; Unknown keeps the originating Throwable.
 */
package fr.ixvator.repositories.valtavo.entity

sealed class HasRentalProfileError {
    object Network : HasRentalProfileError()
    data class Unknown(val throwable: Throwable) : HasRentalProfileError()
}
