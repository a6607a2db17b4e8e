/*
 * Couples an online ad with a ListingAction in one immutable value, so equality and hashing use
 * both.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi
import insurance.state.ListingAction

data class CtaActionClicked(
    val dashboardAdUi: DashboardOnlineAdUi,
    val ctaAction: ListingAction
) : OrderDetailsStepActionSerializer {
    /**
     * This hand-written string replaces the generated one and prints both properties.
     */
    override fun toString(): String = "CtaClicked(dashboardAdUi=$dashboardAdUi, ctaAction=$ctaAction)"
}
