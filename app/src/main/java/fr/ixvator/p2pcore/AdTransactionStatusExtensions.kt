package fr.ixvator.p2pcore

import app.ad.extensions.getTransactionStatus
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * The ad's transaction status, read from its "transaction_status" parameter by the
 * [getTransactionStatus] rule.
 */
val Ad.transactionStatus: AdTransactionStatus
    get() = getTransactionStatus()
