/*
 * Closed set of failures for removing from favorites, matching the add case; only Unknown carries
 * data, a throwable.
 */
package fr.ixvator.repositories.seltavik.entities.favorite

public sealed class RemoveFromFavoriteError {

    public object MalformedJsonBody : RemoveFromFavoriteError()

    public object Network : RemoveFromFavoriteError()

    public object LandlordCannotRemoveFromFavorite : RemoveFromFavoriteError()

    public data class Unknown(val throwable: Throwable) : RemoveFromFavoriteError()
}
