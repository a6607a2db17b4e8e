package fr.ixvator.repositories.payment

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
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOptInResponseError
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderError
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse
import java.util.UUID

/**
 * PaymentRepository provides access to a Payment API.
 */
interface PaymentRepository {

    /**
     * Provide an orderId to get order
     *
     * @param orderId : UUId of the order
     *
     * @return PaymentOrderResponse
     */
    suspend fun getOrder(orderId: UUID): PaymentOrderResponse

    /**
     * Provide an orderId to get eligible payment methods of an order
     *
     * @param orderId : UUID of the order
     *
     * @return ResultOf<eligible payment methods, EligiblePaymentMethodError>
     */
    suspend fun getEligiblePaymentMethods(
        orderId: UUID
    ): ResultOf<List<EligiblePaymentMethodResponse>, EligiblePaymentMethodError>

    /**
     * Provide order id with paymentPayRequest to process payment
     *
     * @param orderId : UUId of the order
     * @return PaymentPayResponse
     */
    suspend fun pay(orderId: String, payRequest: PaymentPayRequest): PaymentPayResponse

    /**
     * Provide an orderId and a redirect result to authenticate an installments payment
     *
     * @param redirectResult : redirect result of the authentication
     */
    suspend fun installmentsAuthentication(orderId: String, redirectResult: String): ResultOf<Unit, Unit>

    /**
     * Provide a threeDsChallengeRequest object to authorise 3DS2 payment method
     *
     * @param url : URL of the authentication handler
     * @param threeDsTwoChallengeShopperRequest : request object to continue to challenge step
     */
    suspend fun authorise3ds2(
        url: String,
        threeDsTwoChallengeShopperRequest: ThreeDsTwoChallengeShopperRequest
    )

    /**
     * Provide a request object to authorise 3DS2 payment method
     *
     * @param url : URL of the authentication handler
     * @param threeDsTwoIdentifyShopperRequest : request object to start authentication step
     */
    suspend fun authorise3ds2(
        url: String,
        threeDsTwoIdentifyShopperRequest: ThreeDsTwoIdentifyShopperRequest
    ): IdentifyShopperResponse

    /**
     * Get the credit balance
     *
     * @return ResultOf<CreditBalanceResponse, GetCreditBalanceError>
     */
    suspend fun getCreditBalance(): ResultOf<CreditBalanceResponse, GetCreditBalanceError>

    /**
     * Provide an orderId to check whether split payment is opted in
     *
     * @param orderId : orderId
     *
     * @return ResultOf<Boolean, SplitPaymentOptInResponseError>
     */
    suspend fun isSplitPaymentOptIn(orderId: UUID): ResultOf<Boolean, SplitPaymentOptInResponseError>

    /**
     * Provide an orderId to pay in installment
     *
     * @param orderId : orderId
     * @return ResultOf<PayWithSplitResponse, PayWithSplitFailure>
     */
    suspend fun payWithSplit(
        orderId: UUID,
        payWithSplitRequest: PayWithSplitRequest
    ): ResultOf<PayWithSplitResponse, PayWithSplitFailure>

    /**
     * Provide an orderId to get split payment order
     *
     * @param orderId : orderId
     *
     * @return ResultOf<SplitPaymentOrderResponse, SplitPaymentOrderError>
     */
    suspend fun getSplitOrder(orderId: UUID): ResultOf<SplitPaymentOrderResponse, SplitPaymentOrderError>
}
