/*
 * Supplies fixed tag data for the location screen: step 1.6, status ongoing, on the description
 * path. The companion holds public labels for location failures, and nothing in this class sends
 * them itself.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositLocationTracker @Inject constructor(
    tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {

    companion object {
        const val GEOADDRESS_ERROR = "geoaddress_error"
        const val AUTOCOMPLETE_LOCATION_ERROR = "autocomplete_location_error"
        const val GEOCODE_ERROR = "geocode_error"
        const val CURRENT_LOCATION_ERROR = "current_location_error"
    }

    override fun getPath() = DalroTixPath.DESCRIPTION
    override fun getStepName() = "location"
    override fun getStepNumber() = "1.6"
    override fun getStepStatus() = "ongoing"
}
