/*
 * Click tag for P2P screens: the constructor writes six keys into the inherited mDataLayer, and
 * only eventname comes from the caller. pagetype and pagename are both p2p, and click_type is N.
 * getDataLayer returns that same map, so any keys a subclass puts after this init block are sent
 * too.
 */
package fr.ixvator.tracking.tealium.p2p

import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag
import fr.ixvator.tracking.tealium.p2p.P2PTealiumConstants.TYPE_P2P
import fr.ixvator.tracking.tealium.p2p.P2PTealiumConstants.VALUE_EVENT_PAGE_TYPE_TRANSACTIONS

/**
 * Base class for the P2P click tracking.
 */
open class P2PTealiumClick(eventName: String) : AbstractTealiumTag(), TealiumTag {

    init {
        mDataLayer.put("eventname", eventName)
        mDataLayer.put("pagetype", TYPE_P2P)
        mDataLayer.put("event_type", "click")
        mDataLayer.put("pagename", TYPE_P2P)
        mDataLayer.put("click_type", "N")
        mDataLayer.put("event_s2", VALUE_EVENT_PAGE_TYPE_TRANSACTIONS)
    }

    override fun getDataLayer() = mDataLayer

    override fun getTrackType() = 1
}
