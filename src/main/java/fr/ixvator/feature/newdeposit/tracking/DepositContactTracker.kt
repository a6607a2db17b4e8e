/*
 * Supplies fixed tag data for the contact screen: step 1.7, status ongoing, on the description
 * path. Page tags are sent by the shared base tracker.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositContactTracker @Inject constructor(
    tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {

    override fun getPath() = DalroTixPath.DESCRIPTION
    override fun getStepName() = "contact"
    override fun getStepNumber() = "1.7"
    override fun getStepStatus() = "ongoing"
}
