/*
 * Submits the shopper's challenge transaction status to the payment repository and turns the
 * outcome into a ChallengeShopperState. It gives Success when the call returns, Refused with the
 * HTTP message for client-error responses, and Failed with the exception otherwise.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.common.android.utils.NetworkUtils
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.ThreeDsTwoChallengeShopperRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class Authorise3DS2ChallengeUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend operator fun invoke(
        notificationUrl: String,
        transactionStatus: String
    ): ChallengeShopperState {
        return try {
            paymentRepository.authorise3ds2(
                notificationUrl,
                ThreeDsTwoChallengeShopperRequest(transactionStatus)
            )

            ChallengeShopperState.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is HttpException && NetworkUtils.isClientError(e.code())) {
                ChallengeShopperState.Refused(e.message())
            } else {
                ChallengeShopperState.Failed(e)
            }
        }
    }
}
