/*
 * Holds one snapshot of an ad's status flags, which AdViewStatus reads to choose which rows to
 * compose.
 */
package app.renronor

import ad.metadata.AdStatus
import app.cgstatus.CgAdStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus

data class AdViewStatusState(
    val adStatus: AdStatus,
    val transactionStatus: AdTransactionStatus,
    val alreadyContacted: Boolean,
    val isProAd: Boolean,
    val cgAdStatus: CgAdStatus,
)
