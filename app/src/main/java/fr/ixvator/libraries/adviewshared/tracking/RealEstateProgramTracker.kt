/*
 * Sends click events: each of the four named send methods takes one fixed label, formed as
 * REAL_ESTATE_PROGRAM plus a :: suffix, wraps it with "N" in a LegacyDomainTrackingClick and hands
 * it to the injected DomainTagger.
 */
package fr.ixvator.libraries.adviewshared.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class RealEstateProgramTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    companion object {
        const val REAL_ESTATE_PROGRAM = "Tableau_Des_Lots"
        /**
         * Example: this resolves to Tableau_Des_Lots::Chevron_dugroupedelot; every label below
         * shares that prefix.
         */
        const val REAL_ESTATE_EXPAND_SAME_LOT_GROUP = "$REAL_ESTATE_PROGRAM::Chevron_dugroupedelot"
        const val REAL_ESTATE_EXPAND_OTHER_LOT_GROUP = "$REAL_ESTATE_PROGRAM::Chevron_autres"
        const val REAL_ESTATE_ASK_PLAN_BUTTON_CLICK = "$REAL_ESTATE_PROGRAM::Demander_Plans"
        const val REAL_ESTATE_DOWNLOAD_PLAN_BUTTON_CLICK = "$REAL_ESTATE_PROGRAM::Telecharger_Plans"
    }

    fun sendExpandSameTypeGroup() = REAL_ESTATE_EXPAND_SAME_LOT_GROUP.send()
    fun sendExpandOtherTypeGroup() = REAL_ESTATE_EXPAND_OTHER_LOT_GROUP.send()
    fun sendClickAskPlanButton() = REAL_ESTATE_ASK_PLAN_BUTTON_CLICK.send()
    fun sendClickDownloadPlanButton() = REAL_ESTATE_DOWNLOAD_PLAN_BUTTON_CLICK.send()

    /**
     * Declared inside the class so it can use domainTagger; code with a tracker in scope can also
     * send any string through it.
     */
    fun String.send() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                this,
                "N"
            )
        )
    }
}
