/*
 * Sends address updates and reads a user's default address through the injected API service,
 * returning results instead of throwing. Both methods share one shape: the service call is wrapped
 * so that any throwable becomes a failure, and coroutine cancellation is rethrown. Other failures
 * are converted to an API call failure, checked for JSON decoding problems and mapped to an
 * address error.
 */
package fr.ixvator.repositories.address

import fr.ixvator.core.account.Address
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.repository.AddressRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.address.api.AddressApiService
import fr.ixvator.repositories.address.api.AddressBody
import fr.ixvator.repositories.address.api.AddressResponse
import fr.ixvator.repositories.address.api.CountryCode
import fr.ixvator.repositories.address.mapper.mapToError
import fr.ixvator.repositories.address.mapper.mapToModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val apiService: AddressApiService,
) : AddressRepository {

    override suspend fun updateUserAddress(
        userId: String,
        name: String?,
        note: String?,
        street1: String?,
        street2: String?,
        zipCode: String?,
        city: String?,
        ownerName: String?,
        type: String?,
    ): ResultOf<Unit, AddressError> {
        val result: ResultOf<Unit, Throwable> = try {
            // Every update is sent with the country fixed to FR and the address marked active; the
            // nullable fields are passed through exactly as given.
            val body = AddressBody(
                name = name,
                note = note,
                street1 = street1,
                street2 = street2,
                zipCode = zipCode,
                city = city,
                country = CountryCode.FR,
                active = true,
                ownerName = ownerName,
                type = type,
            )
            apiService.updateUserAddress(userId, body)
            // The call's return value is not used; finishing without an exception counts as
            // success.
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value)

            is ResultOf.Failure -> {
                // Coroutine cancellation must propagate instead of becoming an error result
                if (result.value is CancellationException) throw result.value
                val failure = result.value.toApiCallFailure()
                // Unit is the type passed to the decoding check, since this call yields no
                // response model.
                failure.detectJsonDecodingExceptions(Unit::class)
                ResultOf.Failure(failure.mapToError())
            }
        }
    }

    /**
     * userId goes to the service as given, with no blank check.
     */
    override suspend fun getUserDefaultAddress(userId: String): ResultOf<Address, AddressError> {
        val result: ResultOf<AddressResponse, Throwable> = try {
            ResultOf.Success(apiService.getUserDefaultAddress(userId = userId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        return when (result) {
            is ResultOf.Success -> try {
                // Any throw while converting the response to an Address becomes
                // AddressError.Mapping, kept apart from the network failures handled below.
                ResultOf.Success(result.value.mapToModel())
            } catch (e: Throwable) {
                ResultOf.Failure(AddressError.Mapping)
            }

            is ResultOf.Failure -> {
                // Coroutine cancellation must propagate instead of becoming an error result
                if (result.value is CancellationException) throw result.value
                val failure = result.value.toApiCallFailure()
                failure.detectJsonDecodingExceptions(AddressResponse::class)
                ResultOf.Failure(failure.mapToError())
            }
        }
    }
}
