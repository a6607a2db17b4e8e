/*
 * Sends the 3DS2 identify-shopper request and decides whether a challenge must follow.
 * Client-error HTTP responses become Refused, other exceptions become Failed, and cancellation is
 * rethrown.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.common.android.utils.NetworkUtils
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.entities.IdentifyShopperResponse
import fr.ixvator.repositories.payment.entities.ThreeDsTwoIdentifyShopperRequest
import fr.ixvator.usecases.paymentusecase.mapper.toIdentifyShopper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class Authorise3DS2IdentifyUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend operator fun invoke(
        url: String,
        threeDsTwoIdentifyShopperRequest: ThreeDsTwoIdentifyShopperRequest
    ): IdentifyShopperState {
        return try {
            // The repository result is cast to IdentifyShopperResponse; if it is another type, the
            // ClassCastException is caught below and yields Failed.
            val response = paymentRepository.authorise3ds2(
                url,
                threeDsTwoIdentifyShopperRequest
            ) as IdentifyShopperResponse

            // Identification counts as complete only when all five challenge fields are null. If
            // any one of them is set, for example acsTransID alone, the same url and the mapped
            // data go on to the challenge step.
            if (response.identifyShopperData == null && response.acsReferenceNumber == null && response.acsSignedContent == null && response.acsTransID == null && response.serverTransID == null) {
                IdentifyShopperState.Success
            } else {
                IdentifyShopperState.NeedsChallengeShopper(
                    url,
                    response.toIdentifyShopper()
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is HttpException && NetworkUtils.isClientError(e.code())) {
                IdentifyShopperState.Refused(e.message())
            } else {
                IdentifyShopperState.Failed(e)
            }
        }
    }
}
