/*
 * Implements parcel operations against the remote API, sending every endpoint through the shared
 * apiCall helper so each one reports a ResultOf with a ParcelApiException. apiCall runs the
 * Retrofit call and treats a non-successful response or a missing required body as a failure. It
 * then converts throwables to ApiCallFailure and then to ParcelApiException. Callers' shipping
 * type strings are translated to ShippingTypeRequest by getShippingTypeRequest before the request
 * is sent. getParcelLabelUrl also reshapes the successful body.
 */
package fr.ixvator.repositories.renleren

import fr.ixvator.repositories.renleren.entities.ShippingTypeRequest
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.RenleRenUrl
import fr.ixvator.repositories.renleren.entities.ParcelAction
import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.renleren.entities.WeltaToRequest
import fr.ixvator.repositories.renleren.exception.ParcelApiException
import fr.ixvator.repositories.renleren.exception.toParcelApiException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Only the four listed lowercase strings are accepted, and any other value, including a
 * differently cased one, throws. Inside an apiCall lambda that throw happens within apiCall's try,
 * so it surfaces as a failure result instead of escaping.
 */
internal fun getShippingTypeRequest(shippingType: String): ShippingTypeRequest {
    return when (shippingType) {
        "hermes" -> ShippingTypeRequest.HERMES
        "dhl" -> ShippingTypeRequest.DHL
        "courrier_suivi" -> ShippingTypeRequest.COURRIER_SUIVI
        "colissimo" -> ShippingTypeRequest.COLISSIMO
        else -> throw Throwable("shippingType: $shippingType is not authorized in this context")
    }
}

class RenleRenRepositoryImpl @Inject constructor(
    private val apiService: RenleRenApiService
) : RenleRenRepository {
    /**
     * T is Unit here, so apiCall returns Unit on success without reading the response body.
     */
    override suspend fun actionOnParcel(
        parcelId: String,
        action: ParcelAction
    ): ResultOf<Unit, ParcelApiException> =
        apiCall { apiService.actionOnParcel(parcelId = parcelId, action = action) }

    /**
     * Only the label URL field of the body is kept, wrapped as a RenleRenUrl; failures pass
     * through as they are.
     */
    override suspend fun getParcelLabelUrl(parcelId: String): ResultOf<RenleRenUrl, ParcelApiException> =
        when (val result = apiCall { apiService.getParcelLabelUrl(parcelId = parcelId) }) {
            is ResultOf.Success -> ResultOf.Success(RenleRenUrl(result.value.labelUrl))
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }

    override suspend fun setSenderShippingInfo(
        parcelId: String,
        shippingType: String,
        senderShippingInformationRequest: SenderShippingInformationRequest
    ): ResultOf<Unit, ParcelApiException> = apiCall {
        apiService.setSenderShippingInfo(
            parcelId = parcelId,
            shippingType = getShippingTypeRequest(shippingType),
            senderShippingInformation = senderShippingInformationRequest,
        )
    }

    override suspend fun confirmSenderShippingInfo(
        parcelId: String,
        shippingType: String
    ): ResultOf<Unit, ParcelApiException> = apiCall {
        apiService.confirmSenderShippingInfo(
            parcelId = parcelId,
            shippingType = getShippingTypeRequest(shippingType),
        )
    }

    /**
     * The body is required here, so a successful response with a null body becomes a failure.
     */
    override suspend fun getParcelStatus(parcelId: String): ResultOf<ParcelStatusResponse, ParcelApiException> =
        apiCall { apiService.getParcelStatus(parcelId = parcelId) }

    override suspend fun setWeltaTo(
        parcelId: String,
        providerName: String,
        reference: String
    ): ResultOf<Unit, ParcelApiException> = apiCall {
        apiService.setWeltaTo(
            parcelId = parcelId,
            weltaToRequest = WeltaToRequest(
                providerName = providerName,
                reference = reference
            ),
        )
    }

    /**
     * Runs the call, turns an unsuccessful response into an [HttpException], reads the body
     * (or [Unit] for Unit endpoints), and maps any failure to a [ParcelApiException].
     * Cancellation of the call itself is rethrown.
     */
    private inline fun <reified T : Any> apiCall(call: () -> Response<T>): ResultOf<T, ParcelApiException> {
        // The call lambda is inlined into this try, so exceptions thrown while building the
        // request, such as from getShippingTypeRequest, are caught too.
        val responseResult: ResultOf<Response<T>, Throwable> = try {
            ResultOf.Success(call())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val bodyResult: ResultOf<T, Throwable> = when (responseResult) {
            is ResultOf.Success -> try {
                val response = responseResult.value
                if (!response.isSuccessful) {
                    // Any non-successful response is turned into an HttpException carrying that
                    // response, and the catch below handles it like any other error.
                    throw HttpException(response)
                }
                // For T = Unit the cast succeeds and the body is ignored. For any other T the cast
                // yields null, so the body must be non-null, otherwise requireNotNull throws and
                // the catch turns that into a failure.
                ResultOf.Success(Unit as? T ?: requireNotNull(response.body()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }
            is ResultOf.Failure -> {
                val error = responseResult.value
                // A cancellation raised by the call itself is rethrown, so coroutine cancellation
                // keeps propagating instead of becoming a result.
                if (error is CancellationException) {
                    throw error
                }
                ResultOf.Failure(error)
            }
        }
        val apiResult: ResultOf<T, ApiCallFailure> = when (bodyResult) {
            is ResultOf.Success -> ResultOf.Success(bodyResult.value)
            is ResultOf.Failure -> ResultOf.Failure(bodyResult.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // T is reified, so the class of the expected body type is passed along with the
            // failure.
            apiResult.value.detectJsonDecodingExceptions(T::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toParcelApiException())
        }
    }
}
