/*
 * Forwards payment requests to the injected PaymentApiService and turns some of its outcomes into
 * ResultOf values. getOrder, pay and both authorise3ds2 overloads return the service result as is,
 * so any exception reaches the caller. The other service calls share one pipeline: catch any
 * Throwable, rethrow CancellationException, convert the rest with toApiCallFailure, pass the
 * failure and the expected response class to detectJsonDecodingExceptions, then map the failure to
 * a method-specific error. The only field is the api, so calls do not depend on each other and can
 * run in any order.
 */
package fr.ixvator.repositories.payment

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.paymentcore.model.PaymentOrderStatus
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.entities.CreditBalanceResponse
import fr.ixvator.repositories.payment.entities.GetCreditBalanceError
import fr.ixvator.repositories.payment.entities.IdentifyShopperResponse
import fr.ixvator.repositories.payment.entities.PaymentOrderResponse
import fr.ixvator.repositories.payment.entities.PaymentPayRequest
import fr.ixvator.repositories.payment.entities.PaymentPayResponse
import fr.ixvator.repositories.payment.entities.ThreeDsTwoChallengeShopperRequest
import fr.ixvator.repositories.payment.entities.ThreeDsTwoIdentifyShopperRequest
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentMethodError
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentMethodResponse
import fr.ixvator.repositories.payment.entities.split.PayWithSplitFailure
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOptInResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOptInResponseError
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderError
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse
import fr.ixvator.repositories.payment.entities.toGetCreditBalanceError
import fr.ixvator.repositories.payment.kotlinserialisation.PaymentApiService
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Holds no mutable state besides the injected service, so one instance can serve concurrent calls
 * without extra coordination of its own.
 */
class PaymentRepositoryImpl @Inject constructor(
    private val api: PaymentApiService
) : PaymentRepository {

    @VisibleForTesting
    fun isPaymentOrderStatusValidated(status: String?): Boolean {
        status ?: return false
        val validatedStatuses = listOf(
            PaymentOrderStatus.PENDING,
            PaymentOrderStatus.AUTHORIZED,
            PaymentOrderStatus.FINISHED
        )
        // find yields null for a string that names no enum constant, and contains(null) on this
        // list is false, so an unknown status such as "refused-x" gives false instead of throwing.
        return validatedStatuses.contains(PaymentOrderStatus.values().find { it.name.equals(status, ignoreCase = true) })
    }

    /**
     * No try/catch here, so network, decoding and cancellation exceptions all propagate to the
     * caller unchanged.
     */
    override suspend fun getOrder(orderId: UUID): PaymentOrderResponse {
        return api.getOrder(orderId)
    }

    /**
     * The service response is discarded and every failure collapses to Failure(Unit), so callers
     * can tell success from failure but get no failure detail.
     */
    override suspend fun installmentsAuthentication(orderId: String, redirectResult: String): ResultOf<Unit, Unit> {
        // Catching Throwable also catches coroutine cancellation, which is why the failure branch
        // below has to separate it out.
        val result: ResultOf<Unit, Throwable> = try {
            api.installmentsAuthentication(orderId, redirectResult)
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<Unit, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                // Cancellation must reach the calling coroutine instead of becoming an API failure
                if (error is CancellationException) throw error
                // Every other throwable, including decoding errors, is converted to an
                // ApiCallFailure before the failure is inspected further.
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            // Receives the expected response type; its return value is not used, and the result
            // below does not depend on it.
            apiResult.value.detectJsonDecodingExceptions(Unit::class)
        }
        // Drops the ApiCallFailure and keeps only the success or failure shape.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(Unit)
        }
    }

    override suspend fun pay(
        orderId: String,
        payRequest: PaymentPayRequest
    ): PaymentPayResponse {
        // Unwrapped like getOrder, so a failed payment call surfaces as an exception rather than a
        // ResultOf.
        return api.pay(orderId, payRequest)
    }

    /**
     * Overload picked at compile time by the request type; this identify-shopper variant returns
     * the service's IdentifyShopperResponse.
     */
    override suspend fun authorise3ds2(
        url: String,
        threeDsTwoIdentifyShopperRequest: ThreeDsTwoIdentifyShopperRequest
    ): IdentifyShopperResponse {
        return api.authorise3ds2(url, threeDsTwoIdentifyShopperRequest)
    }

    /**
     * The challenge-shopper overload returns nothing; success is only signalled by the absence of
     * an exception.
     */
    override suspend fun authorise3ds2(
        url: String,
        threeDsTwoChallengeShopperRequest: ThreeDsTwoChallengeShopperRequest
    ) {
        api.authorise3ds2(url, threeDsTwoChallengeShopperRequest)
    }

    /**
     * Unlike the other wrapped calls, this one keeps failure detail by mapping the ApiCallFailure
     * through toGetCreditBalanceError.
     */
    override suspend fun getCreditBalance(): ResultOf<CreditBalanceResponse, GetCreditBalanceError> {
        val result: ResultOf<CreditBalanceResponse, Throwable> = try {
            ResultOf.Success(api.getCreditBalance())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<CreditBalanceResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                // Same cancellation rethrow as in installmentsAuthentication, needed here for the
                // same reason.
                if (error is CancellationException) throw error
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(CreditBalanceResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toGetCreditBalanceError())
        }
    }

    /**
     * Failures of any kind become the single EligiblePaymentMethodError object.
     */
    override suspend fun getEligiblePaymentMethods(orderId: UUID): ResultOf<List<EligiblePaymentMethodResponse>, EligiblePaymentMethodError> {
        val result: ResultOf<List<EligiblePaymentMethodResponse>, Throwable> = try {
            ResultOf.Success(api.getEligiblePaymentMethods(orderId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<List<EligiblePaymentMethodResponse>, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                if (error is CancellationException) throw error
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            // Only the raw List class is passed here, since the element type is erased at runtime
            // and cannot be expressed as a class literal.
            apiResult.value.detectJsonDecodingExceptions(List::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(EligiblePaymentMethodError)
        }
    }

    /**
     * Same pipeline as above; every failure becomes the single SplitPaymentOrderError object.
     */
    override suspend fun getSplitOrder(orderId: UUID): ResultOf<SplitPaymentOrderResponse, SplitPaymentOrderError> {
        val result: ResultOf<SplitPaymentOrderResponse, Throwable> = try {
            ResultOf.Success(api.getSplitOrder(orderId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<SplitPaymentOrderResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                if (error is CancellationException) throw error
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(SplitPaymentOrderResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(SplitPaymentOrderError)
        }
    }

    /**
     * Runs in two stages: the usual call pipeline produces the raw response, then the response is
     * reduced to its isOptIn flag.
     */
    override suspend fun isSplitPaymentOptIn(orderId: UUID): ResultOf<Boolean, SplitPaymentOptInResponseError> {
        val result: ResultOf<SplitPaymentOptInResponse, Throwable> = try {
            ResultOf.Success(api.isSplitPaymentOptIn(orderId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<SplitPaymentOptInResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                if (error is CancellationException) throw error
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(SplitPaymentOptInResponse::class)
        }
        // Every API failure is mapped to the single SplitPaymentOptInResponseError before the flag
        // is read.
        val optInResult: ResultOf<SplitPaymentOptInResponse, SplitPaymentOptInResponseError> = when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(SplitPaymentOptInResponseError)
        }
        // If isOptIn is null, requireNotNull throws IllegalArgumentException, and the catch turns
        // it into a failure. For example, a response with isOptIn = false gives Success(false),
        // while one with no flag gives Failure.
        return when (optInResult) {
            is ResultOf.Success -> try {
                // A response without the opt-in flag is treated as an error
                ResultOf.Success(requireNotNull(optInResult.value.isOptIn))
            } catch (e: Throwable) {
                ResultOf.Failure(SplitPaymentOptInResponseError)
            }
            is ResultOf.Failure -> optInResult
        }
    }

    /**
     * Unlike pay, this split payment path does not throw on API errors; every failure becomes
     * PayWithSplitFailure.
     */
    override suspend fun payWithSplit(
        orderId: UUID,
        payWithSplitRequest: PayWithSplitRequest
    ): ResultOf<PayWithSplitResponse, PayWithSplitFailure> {
        val result: ResultOf<PayWithSplitResponse, Throwable> = try {
            ResultOf.Success(api.payWithSplit(orderId, payWithSplitRequest))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        val apiResult: ResultOf<PayWithSplitResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val error = result.value
                // Only cancellation escapes this method as an exception; any other throwable goes
                // into the result.
                if (error is CancellationException) throw error
                ResultOf.Failure(error.toApiCallFailure())
            }
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(PayWithSplitResponse::class)
        }
        // The success value is passed through unchanged, so callers receive the service's
        // PayWithSplitResponse as it came back.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(PayWithSplitFailure)
        }
    }
}
