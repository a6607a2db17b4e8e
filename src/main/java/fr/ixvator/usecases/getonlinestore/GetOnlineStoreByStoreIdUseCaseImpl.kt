/*
 * Fetches an online store by its store id from the repository and converts both outcomes to
 * use-case types. Repository failures go through toUseCaseError, and successful payloads go
 * through toOnlineStore.
 */
package fr.ixvator.usecases.getonlinestore

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.onlinestore.OnlineStoreRepository
import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.getonlinestore.mappers.toOnlineStore
import fr.ixvator.usecases.getonlinestore.mappers.toUseCaseError
import javax.inject.Inject

public class GetOnlineStoreByStoreIdUseCaseImpl @Inject constructor(
    private val onlineStoreRepository: OnlineStoreRepository,
) : GetOnlineStoreByStoreIdUseCase {

    override suspend fun invoke(
        onlineStoreId: String
    ): ResultOf<OnlineStore, GetOnlineStoreError> =
        when (
            val result = onlineStoreRepository.getOnlineStoreByStoreId(onlineStoreId)
                .mapFailure { it.toUseCaseError() }
        ) {
            is ResultOf.Success -> try {
                // A throw from toOnlineStore is caught here instead of propagating out of invoke.
                // Repository failures skip this branch and are returned as already mapped.
                ResultOf.Success(result.value.toOnlineStore())
            } catch (e: Throwable) {
                // Any mapping failure is reported as an unknown error
                ResultOf.Failure(GetOnlineStoreError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
}
