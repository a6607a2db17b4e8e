/*
 * Pays for the given id with raw card details, optionally alongside an e-wallet amount, as one
 * split request through the payment repository. The success value is a PaymentMarker. It is
 * Need3ds with the returned HTML when the response carries a PayPlug card redirect action, and
 * BadgeBase otherwise. Any repository failure, or a response that cannot be read, yields
 * NoneEventCreator.
 */
package payment2

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import java.util.UUID
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithPayPlugCardRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import fr.ixvator.repositories.payment.entities.split.PaymentMethods

class PayPlugCardPayment(
  private val paymentRepository: PaymentRepository,
) {
  suspend fun payWithPayPlugCard(
    uuid: UUID,
    price: Price,
    cardNumber: String,
    cvv: String,
    expirationDate: String,
    eWalletPrice: Price?,
  ): Outcome<PaymentMarker, NoneEventCreator> {
    // The card number, CVV and expiry date are passed through exactly as given, with no checks
    // here.
    val payPlugRequest =
      PayWithPayPlugCardRequest(
        price = price,
        cardInfos =
          PayWithPayPlugCardRequest.CardInfosRequest(
            number = cardNumber,
            cvv = cvv,
            expirationDate = expirationDate,
          ),
        redirectUrlSuccess = "app://authorize.example/redirect/success",
        redirectUrlFailure = "app://authorize.example/redirect/failure",
      )
    // With no eWalletPrice, the e-wallet part is null and only the card request is sent.
    val payWithSplit =
      paymentRepository.payWithSplit(
        uuid,
        PayWithSplitRequest(
          payment =
            PaymentMethods(
              eWallet = eWalletPrice?.let { PayEWalletRequest(amount = it) },
              payPlugPayPlug = payPlugRequest,
            ),
        ),
      )
    return when (payWithSplit) {
      is Success -> {
        try {
          val additionActions = (payWithSplit.value as PayWithSplitResponse).additionActions
          // If the redirect action exists but its html3ds is null, requireNotNull throws and the
          // result is a failure rather than BadgeBase.
          Success(
            additionActions?.payplugCardRedirectHtmlAction?.let { Need3ds(html3ds = requireNotNull(it.html3ds)) }
              ?: BadgeBase,
          )
        } catch (error: Throwable) {
          // Any error while reading the response is reported as the generic failure
          Failure(NoneEventCreator)
        }
      }
      is Failure -> {
        // The repository's error is dropped, and only NoneEventCreator is returned.
        Failure(NoneEventCreator)
      }
    }
  }
}
