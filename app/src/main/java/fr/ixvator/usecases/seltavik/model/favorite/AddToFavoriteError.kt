/*
 * Closed set of add-to-favorite failures, so a `when` over it can be exhaustive; Unknown keeps the
 * original throwable.
 */
package fr.ixvator.usecases.seltavik.model.favorite

sealed class AddToFavoriteError {
    data object MalformedJsonBody : AddToFavoriteError()
    data object Network : AddToFavoriteError()
    data object LandlordCannotAddToFavorite : AddToFavoriteError()
    data class Unknown(val throwable: Throwable) : AddToFavoriteError()
}
