/*
 * Implements DrasaNixRepository by calling DrasaNixApiService and returning each outcome as a
 * ResultOf whose failure is a ModifyAddressException. Each method runs its call inside
 * runCatchingCancellable and maps any throwable to an ApiCallFailure. It then hands that failure
 * to detectJsonDecodingExceptions and collapses IO, Http and Timeout failures to Network, with
 * every other failure becoming Default. The methods share no state and may be called in any order.
 */
package fr.ixvator.features.drasanix.repository

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.runCatchingCancellable
import javax.inject.Inject
import retrofit2.HttpException

/**
 * P2C Modify action delegation repository Implementation
 *
 * Is the entry point of the P2P Library to call network, transform data, apply business logic, ...
 */
class DrasaNixRepositoryImpl @Inject constructor(
    private val drasaNixApiService: DrasaNixApiService
) : DrasaNixRepository {

    override suspend fun validateAddressModification(query: String): ResultOf<Unit, ModifyAddressException> = runCatchingCancellable {
        // No response status is checked here, so only an exception thrown by the service call
        // turns into a failure.
        drasaNixApiService.validateAddressModification(ValidateAddressModificationRequest(query))
    }.mapFailure(Throwable::toApiCallFailure).onFailure(
        action = { it.detectJsonDecodingExceptions(Unit::class) }
    ).mapFailure { failure ->
        when (failure) {
            is ApiCallFailure.IO,
            is ApiCallFailure.Http,
            is ApiCallFailure.Timeout -> ModifyAddressException.Network
            else -> ModifyAddressException.Default
        }
    }

    override suspend fun getReturnAddress(): ResultOf<String, ModifyAddressException> = runCatchingCancellable {
        // A non-successful response is thrown as HttpException so it ends up as Network. A
        // successful response with a null body or null address yields "" as a success, not a
        // failure.
        drasaNixApiService.getReturnAddress().also { if (!it.isSuccessful) throw HttpException(it) }.body()?.address.orEmpty()
    }.mapFailure(Throwable::toApiCallFailure).onFailure(
        action = { it.detectJsonDecodingExceptions(String::class) }
    ).mapFailure { failure ->
        when (failure) {
            is ApiCallFailure.IO,
            is ApiCallFailure.Http,
            is ApiCallFailure.Timeout -> ModifyAddressException.Network
            else -> ModifyAddressException.Default
        }
    }

    /**
     * The map {} after onFailure discards the response, so success carries Unit.
     */
    override suspend fun transferModifiedAddressToSeller(purchaseId: String): ResultOf<Unit, ModifyAddressException> = runCatchingCancellable {
        // Throwing on a non-successful status is what turns an error response into an Http
        // failure, and so into Network.
        drasaNixApiService.transferModifiedAddressToSeller(purchaseId).also { if (!it.isSuccessful) throw HttpException(it) }
    }.mapFailure(Throwable::toApiCallFailure).onFailure(
        action = { it.detectJsonDecodingExceptions(Unit::class) }
    ).map {}.mapFailure { failure ->
        when (failure) {
            is ApiCallFailure.IO,
            is ApiCallFailure.Http,
            is ApiCallFailure.Timeout -> ModifyAddressException.Network
            else -> ModifyAddressException.Default
        }
    }
}
