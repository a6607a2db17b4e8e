/*
 * Maps account, peer-to-peer and consumer-goods URIs to BdC deep links. invoke compares the
 * leading path segments with fixed prefix lists, tried in order, and hands each match to its own
 * builder. The builders read ids from fixed segment indexes or from query parameters. A required
 * id that is missing, or an unknown item type, is reported through the logger and thrown as
 * UriCorruptedException, while a URI matching no prefix returns null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object BdCDeeplinkUriMapper : DeeplinkUriMapper {

    private const val ACCOUNT = "compte"
    private const val EDIT = "edit"
    private const val SELLER_DISCOUNT_PREFERENCES = "seller-discount-preferences"
    private const val PART = "part"
    private const val TRANSACTION = "transaction"
    /**
     * Index 3 is the segment right after a three-segment prefix, so "compte/part/transaction/T1"
     * gives "T1".
     */
    private const val TRANSACTION_TYPE_PATH_INDEX = 3

    private const val P2P = "p2p"
    private const val DEAL = "deal"
    private const val DIRECT = "direct"
    private const val AD_ID_PATH_INDEX = 3
    /**
     * ITEM_ID_PATH_INDEX also locates the optional tab segment of mes-transactions URIs.
     */
    private const val ITEM_ID_PATH_INDEX = 3

    private const val CONSUMER_GOODS = "consumer-goods"
    private const val BUY_ITEM = "buy-item"
    /**
     * In consumer-goods/buy-item/<type>/<id>, the type sits at index 2 and the id at index 3.
     */
    private const val ITEM_TYPE_PATH_INDEX = 2
    private const val ITEM_TYPE_AD = "ad"
    private const val ITEM_TYPE_BUNDLE = "bundle"

    private const val PURCHASES = "purchases"
    /**
     * In consumer-goods/purchases/<id>, the id follows the two-segment prefix directly.
     */
    private const val PURCHASE_ID_PATH_INDEX = 2
    private const val PURCHASE_ID_KEY = "purchaseId"

    private const val MY_TRANSACTIONS = "mes-transactions"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments

        // A prefix match commits to its builder, so a matching URI that lacks its id throws
        // instead of falling through to null.
        return when {
            pathSegments.startsWith(listOf(ACCOUNT, PART, TRANSACTION)) ->
                getTransactionDetailsDeeplink(pathSegments, uri)

            pathSegments.startsWith(listOf(ACCOUNT, EDIT)) ->
                getSellerDiscountsDeeplink(uri)

            pathSegments.startsWith(listOf(P2P, DEAL, DIRECT)) ->
                getPurchaseFormOldDeeplink(pathSegments, uri)

            pathSegments.startsWith(listOf(ACCOUNT, PART, MY_TRANSACTIONS)) ->
                getMyTransactionsListDeeplink(pathSegments)

            pathSegments.startsWith(listOf(CONSUMER_GOODS, BUY_ITEM)) ->
                getPurchaseFormBuyItemDeeplink(pathSegments, uri)

            pathSegments.startsWith(listOf(CONSUMER_GOODS, PURCHASES)) ->
                getPurchaseFormPurchasesDeeplink(pathSegments, uri)

            else -> null
        }
    }

    private fun getTransactionDetailsDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks.PelroTixDetails {
        // A missing fourth segment, as in "compte/part/transaction", is logged and thrown instead
        // of returning null.
        val transactionId = pathSegments.getOrNull(index = TRANSACTION_TYPE_PATH_INDEX)
            ?: UriCorruptedException(uri, message = "transactionId not found in pathSegments at index $TRANSACTION_TYPE_PATH_INDEX").also { logger.report(it) }.let { throw it }
        return BdCDeepLinks.PelroTixDetails(transactionId = transactionId)
    }

    private fun getSellerDiscountsDeeplink(uri: Uri): BdCDeepLinks {
        val fragment = uri.fragment
        // Any other fragment, including none, opens the seller preferences link.
        return when (fragment) {
            SELLER_DISCOUNT_PREFERENCES -> BdCDeepLinks.P2PSellerDiscounts
            else -> BdCDeepLinks.P2PSellerPreferences
        }
    }

    private fun getPurchaseFormOldDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks.LanmeTraFormOld {
        val adId = pathSegments.getOrNull(index = AD_ID_PATH_INDEX)
            ?: UriCorruptedException(uri, message = "adId not found in pathSegments at index $AD_ID_PATH_INDEX").also { logger.report(it) }.let { throw it }
        // An absent or blank purchaseId query parameter becomes null, so "?purchaseId=" gives no
        // purchase id.
        val purchasedId = uri.getQueryParameter(PURCHASE_ID_KEY).let {
            it.takeUnless { it.isNullOrBlank() }
        }
        return BdCDeepLinks.LanmeTraFormOld(
            adId = adId,
            purchaseId = purchasedId,
        )
    }

    private fun getPurchaseFormBuyItemDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks {
        // Both segments are checked before the type is read, so "consumer-goods/buy-item/ad"
        // throws for the missing id even though "ad" is a known type.
        val itemType = pathSegments.getOrNull(index = ITEM_TYPE_PATH_INDEX)
            ?: UriCorruptedException(uri, message = "itemType not found in pathSegments at index $ITEM_TYPE_PATH_INDEX").also { logger.report(it) }.let { throw it }
        val itemId = pathSegments.getOrNull(index = ITEM_ID_PATH_INDEX)
            ?: UriCorruptedException(uri, message = "itemId not found in pathSegments at index $ITEM_ID_PATH_INDEX").also { logger.report(it) }.let { throw it }
        // The id goes to an ad purchase form for "ad" and to a bundle purchase form for "bundle";
        // any other type is reported and thrown.
        return when (itemType) {
            ITEM_TYPE_AD -> BdCDeepLinks.P2PAdPurchaseForm(
                adId = itemId,
            )
            ITEM_TYPE_BUNDLE -> BdCDeepLinks.ObvoMexPurchaseForm(
                bundleId = itemId,
            )
            else -> UriCorruptedException(uri, message = "Unknown item type: $itemType").also { logger.report(it) }.let { throw it }
        }
    }

    private fun getPurchaseFormPurchasesDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks.LanmeTraForm {
        // Uses the segment at index 2, so "consumer-goods/purchases/P9" gives "P9"; without it the
        // builder throws.
        val purchaseId = pathSegments.getOrNull(index = PURCHASE_ID_PATH_INDEX)
            ?: UriCorruptedException(uri, message = "purchaseId not found in pathSegments at index $PURCHASE_ID_PATH_INDEX").also { logger.report(it) }.let { throw it }
        return BdCDeepLinks.LanmeTraForm(
            purchaseId = purchaseId,
        )
    }

    private fun getMyTransactionsListDeeplink(pathSegments: List<String>): BdCDeepLinks.P2PMyTransactions {
        // Unlike the other builders, a missing tab segment is allowed and passes a null tab id.
        val tabId = pathSegments.getOrNull(index = ITEM_ID_PATH_INDEX)
        return BdCDeepLinks.P2PMyTransactions(tabId)
    }
}
