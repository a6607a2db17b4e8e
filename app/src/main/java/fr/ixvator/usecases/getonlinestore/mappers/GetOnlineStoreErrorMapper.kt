/*
 * Translates repository errors from fetching an online store into the use-case error type, keeping
 * the original throwable for unknown failures.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import fr.ixvator.repositories.onlinestore.errors.GetOnlineStoreError as RepositoryGetOnlineStoreError

/**
 * The when has no else branch, so any new repository error case stops compilation until it is
 * mapped here.
 */
internal fun RepositoryGetOnlineStoreError.toUseCaseError(): GetOnlineStoreError = when (this) {
    RepositoryGetOnlineStoreError.NotFound -> GetOnlineStoreError.NotFound
    is RepositoryGetOnlineStoreError.Unknown -> GetOnlineStoreError.Unknown(throwable = throwable)
}
