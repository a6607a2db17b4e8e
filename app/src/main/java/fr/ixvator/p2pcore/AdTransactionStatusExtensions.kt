package fr.ixvator.p2pcore

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * The ad's transaction status, read from its "transaction_status" parameter: "sold" and "pending"
 * give their status, any other value or none gives [AdTransactionStatus.None].
 */
val Ad.transactionStatus: AdTransactionStatus
    get() = when (parameters.firstOrNull { it.idKey == "transaction_status" }?.idValue) {
        "sold" -> AdTransactionStatus.Sold
        "pending" -> AdTransactionStatus.Pending
        else -> AdTransactionStatus.None
    }
