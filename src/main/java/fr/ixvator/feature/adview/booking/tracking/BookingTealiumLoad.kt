/*
 * Builds the load event tag for the online booking button. The constructor fills the data layer,
 * getDataLayer returns it, and getTrackType reports 1.
 */
package fr.ixvator.feature.adview.booking.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag

const val BUTTON_BOOK_RESERVATION = "ad_reply::online_booking"

class BookingTealiumLoad(
    ad: Ad,
    referenceRepository: ReferenceRepository
) :
        AbstractTealiumTag(),
        TealiumTag {

    init {
        mDataLayer["eventname"] = BUTTON_BOOK_RESERVATION
        mDataLayer["pagetype"] = "4"
        mDataLayer["event_type"] = "load"
        mDataLayer["pagename"] = "4"

        // The ad's entries are added after the fixed keys, so any entry with the same key replaces
        // them.
        mDataLayer.putAll(TealiumUtils.getTealiumMap(ad, referenceRepository))
    }

    override fun getDataLayer(): Map<String, String> {
        return mDataLayer
    }

    override fun getTrackType(): Int {
        return 1
    }
}
