package fr.ixvator.features.obvenex.mapper

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization

import javax.inject.Inject

/**
 * Class responsible for mapping the requests needed by the Payment Navigator
 */
internal class ZalraRixPaymentMapper @Inject constructor(
    private val resourceProvider: ZalraRixPaymentMapperResourceProvider,
) {
    /**
     * Maps a Deposit order ID into PaymentArgs instance to be used to navigate to the payment screen
     * @param orderId the received Deposit order ID.
     * @return [PaymentArgs] the Payment args needed by the Payment navigator
     */
    fun mapToPaymentArgs(orderId: String): PaymentArgs {
        // The order ID is passed through unchanged; the only added customization is the legal
        // text, read again from resources on every call so it follows the current string resource.
        return PaymentArgs(
            orderId = orderId,
            customization = PaymentCustomization(
                legalText = resourceProvider.getLegalText(),
            )
        )
    }
}
