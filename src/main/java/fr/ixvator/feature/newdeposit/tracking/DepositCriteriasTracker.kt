/*
 * Supplies fixed tag data for the criteria screen: step "params", number 1.2, status ongoing, on
 * the description path. The shared base tracker uses this data.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositCriteriasTracker @Inject constructor(
    tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {

    override fun getPath() = DalroTixPath.DESCRIPTION
    override fun getStepName() = "params"
    override fun getStepNumber() = "1.2"
    override fun getStepStatus() = "ongoing"
}
