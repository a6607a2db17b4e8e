/*
 * Builds an encrypted card payment request and submits it, optionally split with an e-wallet
 * amount, as one order payment. payWithSplit is the entry point: a feature flag picks one of two
 * request builders, which differ only in how the card fields get encrypted. One builder uses the
 * encryption delegate; the other first fetches an encryption key from the payment repository and
 * encrypts locally with it. Both then attach browser info, 3DS2 SDK data and an optional mapped
 * brand. The repository result is mapped to a PaymentState, and failures other than cancellation
 * become a refusal.
 */
package payment2

import adkind.toKey
import app.adyen.EncryptedAdyenCard
import adyen.ThreeDS2ServiceHolder
import app.autofill.RemoteDataSource
import app.payment8.CheckoutHelper
import app.featureflags.AdyenUseEncryptionKeysFromServerFlag
import fr.ixvator.core.Price
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.repositories.payment.entities.split.BrowserInfoRequest
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.usecases.paymentusecase.model.Card
import fr.ixvator.usecases.paymentusecase.model.CardBrand
import app.offers.AdKind
import outcome.getOrNull
import outcome.map
import paymentmappers.CardBrandMapper
import paymentmappers.PaymentStateMapper
import app.payment2.PaymentRepository
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Card payment service.
 */
class CardPaymentService(
    private val paymentApi: PaymentRepository,
    private val threeDS2ServiceWrapper: ThreeDS2ServiceHolder,
    private val cardEncrypter: RepositoryDelegate,
    private val browserInfoProvider: RemoteDataSource,
    private val getUser: GetUserUseCase
) {

    /**
     * Encrypts the card through the delegate, passing adKind along with the card fields, then
     * assembles the request; a null encryption result throws IllegalStateException instead of
     * returning a partial request.
     */
    suspend fun createCardRequest(
        price: Price,
        card: Card,
        saveCard: Boolean,
        adKind: AdKind,
        brand: CardBrand?,
    ): PayCardRequest {
        val encryptedAdyenCard = cardEncrypter.encryptCard(
            holderName = card.holderName,
            cardNumber = card.number,
            expiryMonth = card.expiryMonth,
            expiryYear = card.expiryYear,
            cryptogram = card.cryptogram,
            adKind = adKind
        ).getOrNull() ?: error("encryptedAdyenCard should not be null")

        // Only the holder name stays in plain text; the other four fields are the encrypted
        // values, with the encrypted security code sent as encryptedCvc.
        val encryptedCardRequest = PayCardRequest.EncryptedCardRequest(
            holderName = card.holderName,
            encryptedCardNumber = encryptedAdyenCard.encryptedCardNumber,
            encryptedExpiryMonth = encryptedAdyenCard.encryptedExpiryMonth,
            encryptedExpiryYear = encryptedAdyenCard.encryptedExpiryYear,
            encryptedCvc = encryptedAdyenCard.encryptedSecurityCode
        )

        val browserInfo = browserInfoProvider.buildBrowserInfo()
        // The SDK version is read from the held 3DS2 service on every call, while the application
        // name is fixed.
        val threeDS2Request = PayCardRequest.ThreeDS2Request(
            sdkVersion = threeDS2ServiceWrapper.threeDS2Service.sdkVersion,
            sdkApplication = "Android"
        )
        // A null brand stays null in the request rather than being mapped to a default.
        val cardBrand = brand?.let {
            CardBrandMapper.map(it)
        }
        // No return URL is set.
        return PayCardRequest(
            card = encryptedCardRequest,
            price = price,
            saveCard = saveCard,
            returnUrl = null,
            threeDS2Request = threeDS2Request,
            browserInfo = browserInfo,
            brand = cardBrand
        )
    }

    /**
     * Same request shape as createCardRequest, but the encryption key is fetched from the payment
     * repository on each call. The account type sent is "business" for pro users and "individual"
     * otherwise, and the ad kind is converted with toKey.
     */
    suspend fun createCardRequestWithKey(
        price: Price,
        card: Card,
        saveCard: Boolean,
        adKind: AdKind,
        brand: CardBrand?,
    ): PayCardRequest {
        val encryptionKey: String = paymentApi.getPaymentKeys(
            kind = adKind.toKey(),
            accountType = if (getUser().isPro()) "business" else "individual",
        ).getOrNull()?.adyenCardEncryptionKey
            ?: error("encryptionKey should not be null")

        // Arguments are positional in the order holder name, cryptogram, month, year, number, key,
        // so reordering them would silently encrypt the wrong fields.
        val encryptedCard = CheckoutHelper.encryptCard(
            card.holderName,
            card.cryptogram,
            card.expiryMonth,
            card.expiryYear,
            card.number,
            encryptionKey,
        ).map {
            // Each encrypted field must be present; a missing one throws rather than yielding a
            // card with empty parts.
            EncryptedAdyenCard(
                encryptedCardNumber = requireNotNull(it.encryptedCardNumber),
                encryptedExpiryMonth = requireNotNull(it.encryptedExpiryMonth),
                encryptedExpiryYear = requireNotNull(it.encryptedExpiryYear),
                encryptedSecurityCode = requireNotNull(it.encryptedSecurityCode)
            )
        }.getOrNull() ?: error("encryptedAdyenCard should not be null")

        val encryptedCardRequest = PayCardRequest.EncryptedCardRequest(
            holderName = card.holderName,
            encryptedCardNumber = encryptedCard.encryptedCardNumber,
            encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth,
            encryptedExpiryYear = encryptedCard.encryptedExpiryYear,
            encryptedCvc = encryptedCard.encryptedSecurityCode
        )

        val browserInfo: BrowserInfoRequest = browserInfoProvider.buildBrowserInfo()
        val threeDS2Request = PayCardRequest.ThreeDS2Request(
            sdkVersion = threeDS2ServiceWrapper.threeDS2Service.sdkVersion,
            sdkApplication = "Android"
        )
        val cardBrand = brand?.let { CardBrandMapper.map(it) }

        return PayCardRequest(
            card = encryptedCardRequest,
            price = price,
            saveCard = saveCard,
            returnUrl = null,
            threeDS2Request = threeDS2Request,
            browserInfo = browserInfo,
            brand = cardBrand
        )
    }

    /**
     * Pays orderId with the card for price and, when ewalletPrice is given, an e-wallet part as
     * well. It never throws except for cancellation: any failure while building or sending the
     * request is reported as a refused payment for the same order.
     */
    suspend fun payWithSplit(
        orderId: UUID,
        price: Price,
        ewalletPrice: Price?,
        card: Card,
        saveCard: Boolean,
        adKind: AdKind,
    ): PaymentState =
        try {
            // The e-wallet method is only included when ewalletPrice is non-null; otherwise only
            // the card is sent.
            val ewallet = ewalletPrice?.let { PayEWalletRequest(price = it) }
            // The flag is checked on each payment, so toggling it switches the key source without
            // recreating the service.
            val cardRequest = if (AdyenUseEncryptionKeysFromServerFlag.isEnabled()) {
                createCardRequestWithKey(
                    price = price,
                    card = card,
                    saveCard = saveCard,
                    adKind = adKind,
                    brand = card.brand,
                )
            } else {
                createCardRequest(
                    price = price,
                    card = card,
                    saveCard = saveCard,
                    adKind = adKind,
                    brand = card.brand,
                )
            }

            val request = PayWithSplitRequest(
                paymentMethods = PaymentMethods(
                    card = cardRequest,
                    eWallet = ewallet
                )
            )
            val result = paymentApi.payWithSplit(
                orderId = orderId,
                request = request
            )
            // The order id is passed as a string so the resulting state refers to the same order.
            PaymentStateMapper.map(outcome = result, orderId = orderId.toString())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being turned into a refusal by the catch below.
            throw e
        } catch (e: Exception) {
            // This also covers the encryption and key failures raised by the builders above.
            PaymentState.Refused(orderId = orderId.toString())
        }
}
