/*
 * Validates a shipping address against a remote provider and reports problems field by field.
 * validateAddress builds the request with the ISO code of the injected default country and calls
 * the API. Any thrown exception is normalized into an ApiCallFailure by handleServiceException. A
 * clean response yields an empty error list. A 406 response is decoded into per-field errors,
 * which are still returned as Success. Other failures become an HttpException result, and a 406
 * body that cannot be decoded becomes a GenericException.
 */
package com.fenlelia.repositories.shippingaddress

import com.fenlelia.repositories.shippingaddress.entities.AddressValidationRequest
import com.fenlelia.repositories.shippingaddress.entities.AddressValidationResponse
import com.fenlelia.repositories.shippingaddress.entities.toAddressFieldErrorList
import com.fenlelia.usecases.shippingaddress.AddressFieldError
import com.fenlelia.usecases.shippingaddress.ShippingAddressRepository
import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.areacode.DefaultCountry
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The injected Json is used only to decode 406 error bodies, and country sets countryIsoCode on
 * every request.
 */
internal class ShippingAddressRepositoryImpl @Inject constructor(
    private val shippingAddressApiService: ShippingAddressApiService,
    private val json: Json,
    @DefaultCountry private val country: Country
) : ShippingAddressRepository {

    /**
     * All address parts are forwarded exactly as given, with no trimming or local checks before
     * the network call.
     */
    override suspend fun validateAddress(
        provider: String,
        street: String,
        streetNumber: String,
        complement: String,
        zipcode: String,
        city: String
    ): ResultOf<List<AddressFieldError>, ShippingAddressException> {
        val resultOfAddressValidationResponse: ResultOf<Unit, ApiCallFailure> = try {
            shippingAddressApiService.validateAddress(
                provider = provider,
                addressValidationRequest = AddressValidationRequest(
                    street = street,
                    streetNumber = streetNumber,
                    complement = complement,
                    zipcode = zipcode,
                    city = city,
                    countryIsoCode = country.iso3166CountryName.isoName
                )
            )
            // Reached only when the call returns without throwing, meaning the provider found no
            // field errors.
            ResultOf.Success(Unit)
        } catch (serviceException: Throwable) {
            // Coroutine cancellation is rethrown so that a cancelled call stops instead of being
            // reported as a failure result.
            if (serviceException is CancellationException) throw serviceException
            ResultOf.Failure(handleServiceException(serviceException = serviceException))
        }
        return when (resultOfAddressValidationResponse) {
            is ResultOf.Success -> ResultOf.Success(
                value = emptyList()
            )
            is ResultOf.Failure -> resultOfAddressValidationResponse.value.toShippingAddressError()
        }
    }

    // A 406 response carries the per-field validation errors in its body.
    private fun ApiCallFailure.toShippingAddressError(): ResultOf<List<AddressFieldError>, ShippingAddressException> = when {
        // Only a 406 is expected to carry field errors in its body; any other HTTP code and every
        // non-HTTP failure take the else branch.
        this is ApiCallFailure.Http && throwable.code() == 406 -> {
            // This is null when the response or its error body is missing, and reading the body
            // consumes it.
            val body = this.throwable.response()?.errorBody()?.string()
            ResultOf.catching {
                // A null body fails requireNotNull inside the catching block, so it ends as a
                // GenericException, the same as malformed JSON.
                json.decodeFromString<AddressValidationResponse>(requireNotNull(body))
            }
                .map {
                    // A successful decode is returned as Success, so callers must inspect the list
                    // to tell a valid address from one with field errors.
                    it.toAddressFieldErrorList()
                }.mapException {
                    ShippingAddressException.GenericException(it)
                }
        }
        else -> {
            // IO and other non-HTTP failures also land here, keeping their throwable inside
            // HttpException.
            ResultOf.Failure(ShippingAddressException.HttpException(this.throwable))
        }
    }

    private fun handleServiceException(serviceException: Throwable): ApiCallFailure {
        val normalizedException = serviceException.toApiCallFailure()
        // Its return value is not used; the normalized failure is returned as produced by
        // toApiCallFailure.
        normalizedException.detectJsonDecodingExceptions(Unit::class)
        return normalizedException
    }
}
