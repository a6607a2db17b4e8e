/*
 * Builds the onboarding tracking payload: the page name carries the step, and the data layer adds
 * the initiator role plus, for role 1 only, an event name.
 */
package fr.ixvator.feature.p2p.ui.onboarding.tracking

import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad

data class P2POnBoardingLoad(private val step: Int, private val userType: Int) :
    P2PTealiumLoad(String.format("p2p::onboarding::step%s", step)) {

    override fun getDataLayer(): MutableMap<String, String> {
        val map = super.getDataLayer()
        // 1 = buyer, 2 = seller
        map["deal_initiator"] = when (userType) {
            1 -> "buyer"
            2 -> "seller"
            else -> ""
        }
        // With step 2 and userType 1, eventname becomes p2p::onboarding::offer_step_2; other roles
        // add no eventname here.
        if (userType == 1) {
            map["eventname"] =
                String.format("p2p::onboarding::offer_step_%s", step)
        }
        return map
    }
}
