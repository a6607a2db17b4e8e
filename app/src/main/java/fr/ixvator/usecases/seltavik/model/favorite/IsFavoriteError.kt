/*
 * Favorite lookups have just two failure cases: Network, or Unknown with its throwable.
 */
package fr.ixvator.usecases.seltavik.model.favorite

sealed class IsFavoriteError {
    data object Network : IsFavoriteError()
    data class Unknown(val throwable: Throwable) : IsFavoriteError()
}
