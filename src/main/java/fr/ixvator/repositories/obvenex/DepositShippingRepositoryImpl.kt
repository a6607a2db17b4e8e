/*
 * Fetches shipping options for a category and subject from the API and turns the outcome into a
 * ResultOf of domain ShippingOptions or a DynamicFormError. Anything thrown by the call is
 * captured as a failure, except cancellation, which is rethrown. The response then goes through
 * HTTP status and body checks. Failures are mapped to API call failures and then to dynamic form
 * errors, and successes go through the domain mapper.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.domains.obvenex.repositories.DepositShippingRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obvenex.api.mapper.ShippingOptionsMapper
import fr.ixvator.repositories.obvenex.api.mapper.toDynamicFormError
import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsRequest
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class DepositShippingRepositoryImpl @Inject constructor(
    private val depositShippingApiService: DepositShippingApiService,
) : DepositShippingRepository {

    override suspend fun getShippingOptions(
        categoryId: String,
        subject: String,
    ): ResultOf<ShippingOptions, DynamicFormError> {
        // Catching Throwable turns network and serialization exceptions into values, so the chain
        // below can map them in one place.
        val apiCall: ResultOf<Response<ShippingOptionsResponse>, Throwable> = try {
            ResultOf.Success(
                depositShippingApiService.getShippingOptions(
                    shippingOptionsRequest = ShippingOptionsRequest(
                        categoryId = categoryId,
                        subject = subject
                    )
                )
            )
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure result
        if (apiCall is ResultOf.Failure && apiCall.value is CancellationException) {
            throw apiCall.value
        }

        val result = apiCall
            .mapCatching { apiResult ->
                if (!apiResult.isSuccessful) throw HttpException(apiResult)
                requireNotNull(apiResult.body())
            }
            .mapFailure { error -> error.toApiCallFailure() }
            .also { if (it is ResultOf.Failure) it.value.detectJsonDecodingExceptions(ShippingOptionsResponse::class) }
            .mapFailure { error -> error.toDynamicFormError() }

        // Exceptions from the domain mapper are caught here and returned as
        // DynamicFormError.Unknown carrying the cause, so a mapper exception never escapes this
        // method.
        return when (result) {
            is ResultOf.Success -> try {
                ResultOf.Success(ShippingOptionsMapper.toShippingOptions(result.value))
            } catch (error: Throwable) {
                ResultOf.Failure(DynamicFormError.Unknown(cause = error))
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }
}
