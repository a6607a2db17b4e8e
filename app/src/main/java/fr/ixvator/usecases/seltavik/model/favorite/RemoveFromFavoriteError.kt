/*
 * Has the same cases as the add-to-favorite failures, but for removal: three singleton cases, and
 * Unknown holding the throwable behind the failure.
 */
package fr.ixvator.usecases.seltavik.model.favorite

sealed class RemoveFromFavoriteError {
    data object MalformedJsonBody : RemoveFromFavoriteError()
    data object Network : RemoveFromFavoriteError()
    data object LandlordCannotRemoveFromFavorite : RemoveFromFavoriteError()
    data class Unknown(val throwable: Throwable) : RemoveFromFavoriteError()
}
