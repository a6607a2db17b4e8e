/*
 * Routes transaction and purchase links by their leading path segments, checked in order, to one
 * builder each, and returns null when no prefix matches. The builders read ids at fixed segment
 * indexes. When a required id is missing or an item type is unknown, they report a
 * UriCorruptedException to the logger and throw it. A matched but incomplete link therefore fails
 * instead of yielding null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.startsWith
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.P2PAdPurchaseForm
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.ObvoMexPurchaseForm
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.P2PMyTransactions
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.LanmeTraForm
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.LanmeTraFormOld
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.P2PSellerDiscounts
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.P2PSellerPreferences
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks.PelroTixDetails
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

class BdCDeeplinkParser @Inject constructor(): DeeplinkParser {
    private val account = "compte"
    private val part = "part"
    private val transaction = "transaction"
    private val myTransactions = "mes-transactions"
    private val edit = "edit"
    private val sellerDiscountPreferences = "seller-discount-preferences"
    private val p2p = "p2p"
    private val deal = "deal"
    private val direct = "direct"
    private val consumerGoods = "consumer-goods"
    private val buyItem = "buy-item"
    private val purchases = "purchases"
    /**
     * Query parameter name, read only by the old purchase form builder.
     */
    private val purchaseIdKey = "purchaseId"

    private val itemTypeAd = "ad"
    private val itemTypeBundle = "bundle"

    /**
     * Indexes count from zero over the whole path, so index 3 is the segment right after a
     * three-segment prefix and index 2 is the one right after a two-segment prefix.
     */
    private val transactionIdPathIndex = 3
    private val transactionTypePathIndex = 3
    private val adIdPathIndex = 3
    private val itemTypePathIndex = 2
    private val itemIdPathIndex = 3
    private val purchaseIdPathIndex = 2


    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        return when {
            // This prefix and the mes-transactions one both start with compte/part and differ only
            // in the third segment.
            pathSegments.startsWith(listOf(account, part, transaction)) ->
                getTransactionDetailsDeeplink(pathSegments, uri)

            // Any path starting with compte/edit lands here, whatever segments follow.
            pathSegments.startsWith(listOf(account, edit)) -> getSellerDiscountsDeeplink(uri)

            pathSegments.startsWith(listOf(p2p, deal, direct)) -> getPurchaseFormOldDeeplink(pathSegments, uri)
            
            pathSegments.startsWith(listOf(account, part, myTransactions)) ->
                getMyTransactionsListDeeplink(pathSegments)
            
            pathSegments.startsWith(listOf(consumerGoods, buyItem)) ->
                getPurchaseFormBuyItemDeeplink(pathSegments, uri)
            
            pathSegments.startsWith(listOf(consumerGoods, purchases)) ->
                getPurchaseFormPurchasesDeeplink(pathSegments, uri)

            else -> null
        }
    }

    /**
     * For /compte/part/transaction/42 the transaction id is "42"; without a fourth segment this
     * throws.
     */
    private fun getTransactionDetailsDeeplink(pathSegments: List<String>, uri: Uri): PelroTixDetails {
        val transactionId = pathSegments.getOrNull(transactionIdPathIndex) ?: run {
            val exception = UriCorruptedException(uri, description = "transactionId not found in pathSegments at index $transactionIdPathIndex")
            logger.report(exception)
            throw exception
        }
        return PelroTixDetails(transactionId = transactionId)
    }

    private fun getSellerDiscountsDeeplink(uri: Uri): BdCDeepLinks {
        // Only the seller-discount-preferences fragment selects discounts; any other fragment, or
        // no fragment, gives preferences.
        return when (uri.fragment) {
            sellerDiscountPreferences -> P2PSellerDiscounts
            else -> P2PSellerPreferences
        }
    }

    private fun getMyTransactionsListDeeplink(pathSegments: List<String>): P2PMyTransactions {
        // Unlike the other builders this one never throws: /compte/part/mes-transactions gives a
        // null list type, while /compte/part/mes-transactions/sales gives "sales".
        val transactionId = pathSegments.getOrNull(transactionTypePathIndex)
        return P2PMyTransactions(defaultListType = transactionId)
    }

    private fun getPurchaseFormOldDeeplink(pathSegments: List<String>, uri: Uri): LanmeTraFormOld {
        val adId = pathSegments.getOrNull(adIdPathIndex) ?: run {
            val exception = UriCorruptedException(uri, description = "adId not found in pathSegments at index $adIdPathIndex")
            logger.report(exception)
            throw exception
        }
        // A blank or absent purchaseId query parameter becomes null, so
        // /p2p/deal/direct/77?purchaseId= gives adId "77" and no purchase id.
        val purchaseId = uri.getQueryParameter(purchaseIdKey)?.takeIf(String::isNotBlank)
        return LanmeTraFormOld(adId = adId, purchaseId = purchaseId)
    }

    private fun getPurchaseFormBuyItemDeeplink(pathSegments: List<String>, uri: Uri): BdCDeepLinks {
        // Both segments are required before the type is checked:
        // /consumer-goods/buy-item/bundle/55 gives a bundle form with id "55", while a type other
        // than ad or bundle throws.
        val itemType = pathSegments.getOrNull(itemTypePathIndex) ?: run {
            val exception = UriCorruptedException(uri, description = "itemType not found in pathSegments at index $itemTypePathIndex")
            logger.report(exception)
            throw exception
        }
        val itemId = pathSegments.getOrNull(itemIdPathIndex) ?: run {
            val exception = UriCorruptedException(uri, description = "itemId not found in pathSegments at index $itemIdPathIndex")
            logger.report(exception)
            throw exception
        }
        
        return when(itemType) {
            itemTypeAd -> P2PAdPurchaseForm(adId = itemId)
            itemTypeBundle -> ObvoMexPurchaseForm(bundleId = itemId)
            else -> {
                val exception = UriCorruptedException(uri, description = "Unknown item type: $itemType")
                logger.report(exception)
                throw exception
            }
        }
    }
    
    private fun getPurchaseFormPurchasesDeeplink(pathSegments: List<String>, uri: Uri): LanmeTraForm {
        // For /consumer-goods/purchases/p9 the purchase id is "p9"; without a third segment this
        // throws.
        val purchaseId = pathSegments.getOrNull(purchaseIdPathIndex) ?: run {
            val exception = UriCorruptedException(uri, description = "purchaseId not found in pathSegments at index $purchaseIdPathIndex")
            logger.report(exception)
            throw exception
        }
        return LanmeTraForm(purchaseId = purchaseId)
    }
}
