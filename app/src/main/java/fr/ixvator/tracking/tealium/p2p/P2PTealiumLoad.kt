/*
 * Load tag for P2P screens: like the click tag, but with event_type load and only four keys.
 * eventname is supplied by the caller and kept as a public property.
 */
package fr.ixvator.tracking.tealium.p2p

import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag
import fr.ixvator.tracking.tealium.p2p.P2PTealiumConstants.TYPE_P2P

open class P2PTealiumLoad(val eventName: String) :
        AbstractTealiumTag(), TealiumTag {

    var previousPage = ""

    init {
        mDataLayer.put("eventname", eventName)
        mDataLayer.put("pagetype", TYPE_P2P)
        mDataLayer.put("event_type", "load")
        mDataLayer.put("pagename", TYPE_P2P)
    }

    override fun getDataLayer() = mDataLayer

    override fun getTrackType() = 1
}
