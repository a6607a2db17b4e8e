/*
 * Turns ad management and payment screen events into analytics calls: a Tealium load for every
 * event, plus an AppsFlyer event when the payment confirmation shows. The transaction methods
 * leave load building to TealiumUtils, passing 0 for the form and failure and 1 for the
 * confirmation. The option screen builds its load from the ad and reference data.
 */
package fr.ixvator.feature.adaction.ui.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad

import javax.inject.Inject

/**
 * Tracker class for adaction, sending its Tealium and AppsFlyer events.
 */

@Suppress("TooManyFunctions")
class AdActionTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger,
    private val appFlyerManager: AppFlyerManager,
    private val referenceRepository: ReferenceRepository
) {
    /**
     * This is the only method that uses referenceRepository, passing it with the ad to build the
     * Tealium map.
     */
    fun trackOptionDisplayed(ad: Ad) {
        tealiumTagger.send(
            TealiumLoad(
                "ad_action::gestion",
                "annonce_gerer",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }

    fun trackPaymentFormDisplay(transaction: Transaction) {
        tealiumTagger.send(
            TealiumUtils.getPaymentTealiumLoad(transaction, 0)
        )
    }

    /**
     * The load differs from the form display only by the extra "::fail" argument; both pass 0.
     */
    fun trackPaymentFailure(transaction: Transaction) {
        tealiumTagger.send(
            TealiumUtils.getPaymentTealiumLoad(transaction, "::fail", 0)
        )
    }

    fun trackPaymentConfirmationDisplayed(transaction: Transaction) {
        // AppsFlyer gets the event name with null for its values, and it is sent before the
        // Tealium load.
        appFlyerManager.trackEvent(
            "ad_depot::facture",
            null
        )
        tealiumTagger.send(
            TealiumUtils.getPaymentTealiumLoad(transaction, 1)
        )
    }
}
