/*
 * Closed set of failures for adding to favorites: three singleton cases plus Unknown, which wraps
 * a throwable.
 */
package fr.ixvator.repositories.seltavik.entities.favorite

public sealed class AddToFavoriteError {

    public object MalformedJsonBody : AddToFavoriteError()

    public object Network : AddToFavoriteError()

    public object LandlordCannotAddToFavorite : AddToFavoriteError()

    public data class Unknown(val throwable: Throwable) : AddToFavoriteError()
}
