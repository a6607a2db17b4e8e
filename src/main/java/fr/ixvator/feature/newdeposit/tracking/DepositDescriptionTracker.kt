/*
 * Supplies fixed tag data for the title and body screen: step 1.4, status ongoing, on the
 * description path. The shared base tracker uses this data.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositDescriptionTracker @Inject constructor(
    tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {

    override fun getPath() = DalroTixPath.DESCRIPTION
    override fun getStepName() = "title_body"
    override fun getStepNumber() = "1.4"
    override fun getStepStatus() = "ongoing"
}
