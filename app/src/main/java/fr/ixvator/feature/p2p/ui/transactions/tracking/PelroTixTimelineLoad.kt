package fr.ixvator.feature.p2p.ui.transactions.tracking

import fr.ixvator.feature.p2p.models.P2PAd
import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad

/**
 * P2PLoad
 * It extends P2PTealiumLoad and needs a [P2PAd],
 * also, [P2PAd] can have a price
 */
class PelroTixTimelineLoad(
    ad: P2PAd,
    parentCategoryId: String?
) : P2PTealiumLoad("p2p::timeline") {
    init {
        mDataLayer.put("event_s2", "19")
        mDataLayer.put("cat_id", parentCategoryId)
        mDataLayer.put("subcat_id", ad.categoryId.toString())
        mDataLayer.put("listid", ad.id)
        ad.price?.let {
            mDataLayer.put("prix", (it.toFloat() / 100f).toString())
        }
    }
}
