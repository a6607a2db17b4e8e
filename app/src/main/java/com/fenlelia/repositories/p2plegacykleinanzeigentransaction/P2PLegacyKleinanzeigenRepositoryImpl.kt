/*
 * Wraps each payment and shipping endpoint of apiService into a call that returns a ResultOf
 * instead of throwing. Every method follows the same path: the request runs inside safeApiCall,
 * which turns the outcome into a ResultOf whose error side is an ApiCallFailure.
 * detectJsonDecodingExceptions is then given the expected response class, the success value is
 * converted to a domain type, and mapError translates any ApiCallFailure through the injected
 * mapper into a P2PLegacyKleinanzeigenException. Methods differ only in how they treat a non-2xx
 * status: Boolean methods report it as false, Unit methods throw HttpException inside the block,
 * and byte-array methods build an Http failure themselves. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelCheckout
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelData
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingLabelShoppingCartId
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.AddAddressResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.transformToRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.transformToResponseBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelCheckoutResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelDataResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.ShippingLabelShoppingCartIdResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.StatusInfoResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentAddressResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.safeApiCall
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.asFailure
import fr.ixvator.libraries.resultof.asSuccess
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapError

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds only the injected API service and exception mapper, neither of which is reassigned, so one
 * instance can serve concurrent calls without ordering rules.
 */
internal class P2PLegacyKleinanzeigenRepositoryImpl @Inject constructor(
    private val apiService: P2PLegacyKleinanzeigenApiService,
    private val mapper: P2PLegacyKleinanzeigenExceptionMapper
) : P2PLegacyKleinanzeigenRepository {

    /**
     * The Boolean is response.isSuccessful rather than a failure result, because Retrofit does not
     * throw for a non-2xx status when the declared return type is Response. A 404 answer therefore
     * arrives as success(false), and only transport or decoding problems reach mapError.
     */
    override suspend fun itemReceived(userId: String, conversationId: String): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.itemReceived(userId = userId, conversationId = conversationId)
        }
            .detectJsonDecodingExceptions(clazz = Response::class)
            .map { response: Response<Unit> -> response.isSuccessful }
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Same pattern as itemReceived: a 2xx status yields true and any other status yields false,
     * with no body read.
     */
    override suspend fun refundTransaction(userId: String, conversationId: String): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.refundTransaction(userId = userId, conversationId = conversationId)
        }
            .detectJsonDecodingExceptions(clazz = Response::class)
            .map { response: Response<Unit> -> response.isSuccessful }
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * The decoded StatusInfoResponse is turned into the domain StatusInfo by its
     * transformToResponseBody extension. That step runs only on the success side, so an error
     * never reaches the conversion.
     */
    override suspend fun getStatusInfo(paymentId: String): ResultOf<StatusInfo, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getStatusInfo(paymentId = paymentId)
        }
            .detectJsonDecodingExceptions(clazz = StatusInfoResponse::class)
            .map(StatusInfoResponse::transformToResponseBody)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * The domain request is converted with transformToRequestBody before the call, inside
     * safeApiCall. Anything that conversion throws is therefore handled like a network error
     * rather than escaping.
     */
    override suspend fun itemShipped(
        userId: String,
        conversationId: String,
        requestBody: PaymentItemShippedRequest,
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.itemShipped(
                userId = userId,
                conversationId = conversationId,
                requestBody = requestBody.transformToRequestBody(),
            )
        }
            .detectJsonDecodingExceptions(clazz = Response::class)
            .map { response: Response<Unit> -> response.isSuccessful }
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Differs from itemShipped only in sending no request body; the result is again the raw
     * isSuccessful flag.
     */
    override suspend fun itemShippedWithPredefinedLabel(
        userId: String,
        conversationId: String,
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.itemShippedWithPredefinedLabel(
                userId = userId,
                conversationId = conversationId
            )
        }
            .detectJsonDecodingExceptions(clazz = Response::class)
            .map { response: Response<Unit> -> response.isSuccessful }
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Calls the service's getShippingCartId and maps the decoded
     * ShippingLabelShoppingCartIdResponse to its domain type.
     */
    override suspend fun shippingLabelShoppingCartId(
        userId: String,
        conversationId: String,
    ): ResultOf<ShippingLabelShoppingCartId, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getShippingCartId(
                userId = userId,
                conversationId = conversationId,
            )
        }
            .detectJsonDecodingExceptions(clazz = ShippingLabelShoppingCartIdResponse::class)
            .map(ShippingLabelShoppingCartIdResponse::transformToResponseBody)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Same decode-then-transform chain as getStatusInfo, here for
     * PaymentShippingLabelCheckoutResponse.
     */
    override suspend fun getShippingLabelCheckout(
        userId: String,
        conversationId: String,
    ): ResultOf<PaymentShippingLabelCheckout, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getShippingLabelCheckout(
                userId = userId,
                conversationId = conversationId
            )
        }
            .detectJsonDecodingExceptions(clazz = PaymentShippingLabelCheckoutResponse::class)
            .map(PaymentShippingLabelCheckoutResponse::transformToResponseBody)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * The converted request is passed under the service parameter name body, not requestBody as in
     * the other methods; the decoded PaymentShippingLabelDataResponse is mapped to
     * PaymentShippingLabelData.
     */
    override suspend fun generateShippingQrCode(userId: String, conversationId: String, requestBody: PaymentGenerateShippingQrCodeRequest): ResultOf<PaymentShippingLabelData, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.generateShippingQrCode(
                userId = userId,
                conversationId = conversationId,
                body = requestBody.transformToRequestBody(),
            )
        }
            .detectJsonDecodingExceptions(clazz = PaymentShippingLabelDataResponse::class)
            .map(PaymentShippingLabelDataResponse::transformToResponseBody)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * The addressId argument is sent to the service as its conversationId parameter. The result
     * carries no data, so success means only that the status was 2xx.
     */
    override suspend fun editAddress(userId: String, addressId: String, requestBody: PaymentAddress): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            val response = apiService.editAddress(
                userId = userId,
                conversationId = addressId,
                requestBody = requestBody.transformToRequestBody()
            )
            // An unsuccessful HTTP status is reported as a failure
            if (!response.isSuccessful) {
                // Throwing here is what turns a non-2xx status into a failure. Without it, a Unit
                // result could not tell the caller that the server rejected the edit.
                throw HttpException(response)
            }
        }
            .detectJsonDecodingExceptions(clazz = Unit::class)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * As in editAddress, addressId travels as the service's conversationId; the decoded
     * PaymentAddressResponse becomes a PaymentAddress.
     */
    override suspend fun getAddress(userId: String, addressId: String): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getAddress(
                userId = userId,
                conversationId = addressId
            )
        }
            .detectJsonDecodingExceptions(clazz = PaymentAddressResponse::class)
            .map(PaymentAddressResponse::transformToResponseBody)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * The returned address is built from the caller's input rather than from server data, and only
     * the id comes from the response.
     */
    override suspend fun addAddress(userId: String, requestBody: PaymentAddress): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.addAddress(
                userId = userId,
                address = requestBody.transformToRequestBody()
            )
        }.detectJsonDecodingExceptions(clazz = AddAddressResponse::class)
            .map {
                // For example, sending an address with id null and getting addressId "a1" back
                // returns the same fields with id "a1". Any normalisation the server applied to
                // other fields is not reflected.
                requestBody.copy(
                    id = it.addressId
                )
            }
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Non-2xx handling happens inside flatMap because the body must be read only for a successful
     * response.
     */
    override suspend fun getShippingLabelPdf(
        userId: String,
        conversationId: String,
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getShippingLabelPdf(
                userId = userId,
                conversationId = conversationId
            )
        }.detectJsonDecodingExceptions(clazz = Response::class)
            .flatMap { response: Response<ResponseBody> ->
                if (!response.isSuccessful) {
                    // Builds the Http failure by hand with the status code, so a 500 reaches the
                    // mapper as ApiCallFailure.Http with code 500, just as a thrown HttpException
                    // would.
                    return@flatMap ApiCallFailure.Http(
                        throwable = HttpException(response),
                        code = response.code()
                    ).asFailure()
                }

                // bytes() reads the whole PDF into memory. A null body becomes an IO failure whose
                // IOException carries the HTTP reason phrase, so an empty 2xx answer still ends as
                // an error, not an empty array.
                response.body()
                    ?.bytes()
                    ?.asSuccess()
                    ?: ApiCallFailure.IO(
                        throwable = IOException(response.message())
                    ).asFailure()
            }
            .mapError { error -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Uses the same throw-on-non-2xx rule as editAddress, so the Unit result means the offer
     * acceptance got a 2xx answer.
     */
    override suspend fun acceptBuyerOffer(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest,
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            val response = apiService.acceptBuyerOffer(
                userId = userId,
                conversationId = conversationId,
                requestBody = requestBody.transformToRequestBody()
            )
            // Without this check a rejected acceptance would look like a success, because the
            // Response itself was returned without an exception.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
            .detectJsonDecodingExceptions(clazz = Unit::class)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Mirror of acceptBuyerOffer against the decline endpoint, with the same request type and
     * failure rule.
     */
    override suspend fun declineBuyerOffer(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest,
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            val response = apiService.declineBuyerOffer(
                userId = userId,
                conversationId = conversationId,
                requestBody = requestBody.transformToRequestBody()
            )
            // Same reason as in acceptBuyerOffer: the throw is the only way a non-2xx decline
            // becomes a failure.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
            .detectJsonDecodingExceptions(clazz = Unit::class)
            .mapError { error: ApiCallFailure -> mapper.toLegacyKleinanzeigenException(error) }
    }

    /**
     * Fetches the service's getShippingLabelQrPicture endpoint and returns the raw image bytes,
     * using the same flatMap rules as getShippingLabelPdf.
     */
    override suspend fun getShippingLabelQrCodeImage(
        userId: String,
        conversationId: String,
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException> {
        return safeApiCall {
            apiService.getShippingLabelQrPicture(
                userId = userId,
                conversationId = conversationId
            )
        }
            .detectJsonDecodingExceptions(clazz = Response::class)
            .flatMap { response: Response<ResponseBody> ->
                if (!response.isSuccessful) {
                    // A non-2xx status becomes ApiCallFailure.Http with the response code, before
                    // any body is read.
                    return@flatMap ApiCallFailure.Http(
                        throwable = HttpException(response),
                        code = response.code()
                    ).asFailure()
                }

                // The body is read fully into a ByteArray. A missing body is reported as an IO
                // failure carrying the response message.
                response.body()
                    ?.bytes()
                    ?.asSuccess()
                    ?: ApiCallFailure.IO(
                        throwable = IOException(response.message())
                    ).asFailure()
            }
            .mapError { error -> mapper.toLegacyKleinanzeigenException(error) }
    }
}
