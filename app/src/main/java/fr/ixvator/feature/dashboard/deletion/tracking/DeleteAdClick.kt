/*
 * Describes a click on the ad deletion page as a tracking tag whose data layer is filled once, at
 * construction.
 */
package fr.ixvator.feature.dashboard.deletion.tracking

import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag

class DeleteAdClick(eventName: String) : AbstractTealiumTag(), TealiumTag {

    init {
        mDataLayer["eventname"] = eventName
        mDataLayer["event_type"] = "click"
        mDataLayer["click_type"] = "N"
        mDataLayer["pagetype"] = "annonce_supprimer"
    }

    /**
     * Hands out the inherited map itself, not a copy.
     */
    override fun getDataLayer(): Map<String, String> {
        return mDataLayer
    }

    override fun getTrackType(): Int {
        return 1
    }
}
