/*
 * Maps account paths to transaction detail and seller discount links.
 * /compte/part/transaction/{id} yields transaction details, and a missing fourth segment logs and
 * throws UriCorruptedException instead of returning null. /compte/edit yields seller discounts
 * when the fragment is seller-discount-preferences and seller preferences otherwise. Other paths
 * give null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplink.UriCorruptedException
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.logger.logger

internal object BdCDeeplinkUriMapper : DeeplinkUriMapper {

    private const val ACCOUNT = "compte"
    private const val PART = "part"
    private const val TRANSACTION = "transaction"
    private const val EDIT = "edit"
    private const val SELLER_DISCOUNT_PREFERENCES = "seller-discount-preferences"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments
        return when {
            pathSegments.startsWith(prefix = listOf(ACCOUNT, PART, TRANSACTION)) -> {
                getTransactionDetailsDeeplink(pathSegments, uri)
            }

            pathSegments.startsWith(prefix = listOf(ACCOUNT, EDIT)) -> {
                getSellerDiscountsDeeplink(uri)
            }

            else -> null
        }
    }

    private fun getTransactionDetailsDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks.PelroTixDetails {
        // Index 3 is the segment right after the three-segment prefix: /compte/part/transaction/42
        // gives transactionId "42". The id's format is not checked.
        val transactionId = pathSegments.getOrNull(index = 3)
            ?: UriCorruptedException(uri, description = "transactionId not found in pathSegments at index 3")
                .also { logger.r(it) }
                .let { throw it }

        return BdCDeepLinks.PelroTixDetails(transactionId = transactionId)
    }

    private fun getSellerDiscountsDeeplink(uri: Uri): BdCDeepLinks {
        // The fragment tells seller discounts apart from seller preferences on the same path
        return when (uri.fragment) {
            // A missing fragment, which is null, also falls to seller preferences.
            SELLER_DISCOUNT_PREFERENCES -> BdCDeepLinks.P2PSellerDiscounts
            else -> BdCDeepLinks.P2PSellerPreferences
        }
    }
}
