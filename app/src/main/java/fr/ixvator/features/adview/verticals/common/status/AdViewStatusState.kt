package fr.ixvator.features.adview.verticals.common.status

import ad.metadata.AdStatus
import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * What [AdViewStatus] shows, as [AdViewStatusViewModel] builds it from the ad and its contacted
 * flag. A company ad is a pro ad.
 */
data class AdViewStatusState(
    val adStatus: AdStatus,
    val transactionStatus: AdTransactionStatus,
    val alreadyContacted: Boolean,
    val isCompanyAd: Boolean,
    val cgAdStatus: CgAdStatus,
) {
    fun isProAd(): Boolean = isCompanyAd
}

/**
 * On the pro (or not yet known) path, the "already contacted" row shows once the ad was contacted, unless a paused,
 * pending or (non-pro) sold row stands above it, as in the compiled form of this screen.
 */
internal fun shouldDisplayMessage(state: AdViewStatusState?): Boolean = state != null && state.alreadyContacted &&
    state.adStatus != AdStatus.Paused && state.transactionStatus != AdTransactionStatus.Pending &&
    (state.transactionStatus != AdTransactionStatus.Sold || state.isProAd())
