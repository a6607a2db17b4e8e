/*
 * Fetches and updates a user's addresses through AddressApiService and turns each outcome into
 * ResultOf<AddressV2, AddressError>. Both methods run the same three stages. First, the call is
 * wrapped so any Throwable becomes a Failure. Next, cancellation is rethrown and other failures
 * become an AddressError. Last, a successful response is mapped to the domain model, and a mapping
 * exception becomes AddressError.Mapping. The class holds no state besides the injected service.
 */
package fr.ixvator.repositories.address

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.domains.address.repository.AddressRepositoryV2
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.address.api.AddressApiService
import fr.ixvator.repositories.address.api.AddressResponse as AddressResponseV2
import fr.ixvator.repositories.address.mapper.mapToBodyAddress
import fr.ixvator.repositories.address.mapper.mapToError
import fr.ixvator.repositories.address.mapper.mapToModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class AddressRepositoryV2Impl @Inject constructor(private val apiService: AddressApiService) :
    AddressRepositoryV2 {

    override suspend fun getUserAddresses(userId: String): ResultOf<AddressV2, AddressError> {
        // Catching Throwable here means network and HTTP errors all flow into the same conversion
        // stage below; only cancellation leaves the method as an exception.
        val response: ResultOf<AddressResponseV2, Throwable> = try {
            ResultOf.Success(apiService.getUserAddress(userId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<AddressResponseV2, AddressError> = when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value)
            is ResultOf.Failure -> {
                // Coroutine cancellation must propagate instead of becoming an error result
                if (response.value is CancellationException) {
                    throw response.value
                }
                // toApiCallFailure converts the raw Throwable into the network library's failure
                // type, which mapToError then turns into an AddressError.
                val failure = response.value.toApiCallFailure()
                failure.detectJsonDecodingExceptions(
                    AddressResponseV2::class
                )
                ResultOf.Failure(failure.mapToError())
            }
        }
        // Mapping runs only after the error stage, so a response that arrived but cannot be
        // converted is reported as AddressError.Mapping, not as a network error.
        return when (apiResult) {
            is ResultOf.Success -> try {
                ResultOf.Success(apiResult.value.mapToModel())
            } catch (e: Throwable) {
                ResultOf.Failure(AddressError.Mapping)
            }
            is ResultOf.Failure -> apiResult
        }
    }

    override suspend fun updateUserAddress(
        userId: String,
        address: UpdatedAddress,
    ): ResultOf<AddressV2, AddressError> {
        val response: ResultOf<AddressResponseV2, Throwable> = try {
            // Building the body inside the try means an exception while mapping the UpdatedAddress
            // goes through the same error conversion as a failed call.
            val body = address.mapToBodyAddress()
            ResultOf.Success(apiService.updateUserDefaultAddress(userId, body))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<AddressResponseV2, AddressError> = when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value)
            is ResultOf.Failure -> {
                // Coroutine cancellation must propagate instead of becoming an error result
                if (response.value is CancellationException) {
                    throw response.value
                }
                val failure = response.value.toApiCallFailure()
                failure.detectJsonDecodingExceptions(
                    AddressResponseV2::class
                )
                ResultOf.Failure(failure.mapToError())
            }
        }
        // Same final stage as getUserAddresses: an unconvertible response becomes
        // AddressError.Mapping, and an earlier failure passes through unchanged.
        return when (apiResult) {
            is ResultOf.Success -> try {
                ResultOf.Success(apiResult.value.mapToModel())
            } catch (e: Throwable) {
                ResultOf.Failure(AddressError.Mapping)
            }
            is ResultOf.Failure -> apiResult
        }
    }
}
