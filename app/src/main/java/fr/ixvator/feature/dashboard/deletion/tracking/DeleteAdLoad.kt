/*
 * Describes the load of the ad deletion page as a tracking tag, with the caller's event name and
 * fixed page values.
 */
package fr.ixvator.feature.dashboard.deletion.tracking

import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag

class DeleteAdLoad(eventName: String) : AbstractTealiumTag(), TealiumTag {

    init {
        mDataLayer["eventname"] = eventName
        mDataLayer["pagetype"] = "annonce_supprimer"
        mDataLayer["pagename"] = "annonce_supprimer"
        mDataLayer["event_type"] = "load"
    }

    override fun getDataLayer(): Map<String, String> {
        return mDataLayer
    }

    /**
     * Same track type as the deletion click tag.
     */
    override fun getTrackType(): Int {
        return 1
    }
}
