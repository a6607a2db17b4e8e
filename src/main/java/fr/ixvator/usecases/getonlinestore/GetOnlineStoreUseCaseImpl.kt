/*
 * Fetches a user's online store from the repository and maps both outcomes into use-case types.
 * The suspend invoke that takes fields is the core path. The overloads without fields request
 * OnlineStoreField.ALL. The Rx variants run the suspend call inside rxSingle and turn failures
 * into exceptions.
 */
package fr.ixvator.usecases.getonlinestore

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.repositories.onlinestore.OnlineStoreRepository
import fr.ixvator.usecases.getonlinestore.entities.GetOnlineStoreError
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.getonlinestore.entities.OnlineStoreField
import fr.ixvator.usecases.getonlinestore.mappers.toUseCaseError
import fr.ixvator.usecases.getonlinestore.mappers.toOnlineStore

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.rx3.rxSingle

class GetOnlineStoreUseCaseImpl @Inject constructor(
    val onlineStoreRepository: OnlineStoreRepository
) : GetOnlineStoreUseCase {

    @Deprecated("Use suspend equivalent instead", ReplaceWith("invoke(userId)"))
    override fun invokeRx(userId: String): Single<OnlineStore> = invokeRx(userId, listOf(OnlineStoreField.ALL))

    @Deprecated("Use suspend equivalent instead", ReplaceWith("invoke(userId)"))
    override fun invokeRx(userId: String, fields: List<OnlineStoreField>): Single<OnlineStore> = rxSingle {
        // The lambda converts a failure into a Throwable through toThrowable. Anything thrown
        // inside rxSingle reaches subscribers as the Single's error rather than as a value.
        invoke(userId, fields).successOrThrow { it.toThrowable(userId) }
    }

    override suspend operator fun invoke(userId: String): ResultOf<OnlineStore, GetOnlineStoreError> = invoke(userId, listOf(OnlineStoreField.ALL))
    /**
     * Errors are mapped before the when, so a Failure already holds a GetOnlineStoreError and can
     * be returned unchanged. Only a Success still needs converting.
     */
    override suspend operator fun invoke(userId: String, fields: List<OnlineStoreField>): ResultOf<OnlineStore, GetOnlineStoreError> =
        onlineStoreRepository.getOnlineStore(userId, fields)
            .mapFailure { error -> error.toUseCaseError() }
            .let { result ->
                when (result) {
                    // A failing mapping is reported as an unknown error
                    is ResultOf.Success -> try {
                        ResultOf.Success(result.value.toOnlineStore())
                    } catch (e: Throwable) {
                        ResultOf.Failure(GetOnlineStoreError.Unknown(e))
                    }
                    is ResultOf.Failure -> result
                }
            }

    /**
     * Used by the Rx path: NotFound becomes OnlineStoreEmptyListException naming the userId, while
     * Unknown hands back its original throwable unchanged.
     */
    fun GetOnlineStoreError.toThrowable(userId: String): Throwable = when (this) {
        GetOnlineStoreError.NotFound -> OnlineStoreEmptyListException(userId)
        is GetOnlineStoreError.Unknown -> throwable
    }

}
