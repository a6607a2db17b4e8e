/*
 * Declares the price step of the deposit flow for the DalroTix tracker base class: step 1.5,
 * ongoing, on the DESCRIPTION path, built with only a TealiumTagger.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositPriceTracker @Inject constructor(
        tealiumTagger: TealiumTagger
) : DalroTixTracker(tealiumTagger) {
    override val stepName: String
        get() = "price"
    override val stepNumber: String
        get() = "1.5"
    override val stepStatus: String
        get() = "ongoing"
    override val path: DalroTixPath
        get() = DalroTixPath.DESCRIPTION
}
