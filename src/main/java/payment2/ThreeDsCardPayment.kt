/*
 * Pays for an ad with the latest saved card, optionally alongside an e-wallet amount, as one split
 * request through the payment repository. The card request carries browser information and the
 * 3DS2 SDK version with a fixed vendor string for 3-D Secure 2. The raw repository outcome is
 * handed unchanged to PaymentStateMapper, which turns it into an outcome of PaymentStreamEvent.
 */
package payment2

import app.adyen.ThreeDs2ServiceHolder
import app.autofill.RemoteDataSource
import app.outcome.Outcome
import app.payment2.PaymentRepository
import app.paymentstate.PaymentStateMapper
import java.util.UUID
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.SavedCardRef
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods

class ThreeDsCardPayment(
  private val paymentRepository: PaymentRepository,
  private val threeDS2ServiceWrapper: ThreeDs2ServiceHolder,
  private val browserInfoProvider: RemoteDataSource,
) {
  suspend fun payWithCard3ds(
    adId: UUID,
    price: Price,
    eWalletPrice: Price?,
  ): Outcome<PaymentStreamEvent> {
    // Browser information is rebuilt on each call, and the first and third PayCardRequest
    // arguments are passed positionally as null and false.
    val payWithSplit =
      paymentRepository.payWithSplit(
        adId,
        PayWithSplitRequest(
          PaymentMethods(
            card =
              PayCardRequest(
                null,
                price = price,
                false,
                method = SavedCardRef.LATEST,
                browserInfoRequest = browserInfoProvider.buildBrowserInfo(),
                threeDS2Request =
                  PayCardRequest.ThreeDS2Request(
                    sdkVersion = threeDS2ServiceWrapper.threeDS2Service.sdkVersion,
                    sdkVendor = "Android",
                  ),
              ),
            eWallet = eWalletPrice?.let { PayEWalletRequest(amount = eWalletPrice) },
          ),
        ),
      )
    // Both success and failure are interpreted only by PaymentStateMapper; this class adds no
    // handling of its own, and adId is passed as a string.
    return PaymentStateMapper.map(outcome = payWithSplit, adId = adId.toString())
  }
}
