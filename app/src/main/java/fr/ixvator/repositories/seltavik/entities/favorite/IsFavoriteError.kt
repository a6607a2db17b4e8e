/*
 * Failures of a favorite lookup: only network or an unknown throwable.
 */
package fr.ixvator.repositories.seltavik.entities.favorite

public sealed class IsFavoriteError {

    public object Network : IsFavoriteError()

    public data class Unknown(val throwable: Throwable) : IsFavoriteError()
}
