/*
 * Sends Tealium analytics events for the account dashboard: click events for user actions and load
 * events for screens and ad actions. Names either go through
 * TealiumUtils.getFormattedAccountEventName with the current user, or are picked directly between
 * part and pro prefixes from user.isPart(). Load events about a specific ad also carry a property
 * map built from that ad and the reference repository.
 */
package fr.ixvator.feature.dashboard.consultation.ui.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

class DashboardTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger,
    private val user: User,
    private val referenceRepository: ReferenceRepository,
) {

    /**
     * The suffix is appended to SCREEN_NAME, giving "::tableau_de_bord::deposer_annonce", before
     * user-based formatting.
     */
    fun trackInsertionFromDashboard() {
        tealiumTagger.send(
            TealiumClick(
                TealiumUtils.getFormattedAccountEventName(SCREEN_NAME + "deposer_annonce", user),
                ELEMENT_2
            )
        )
    }

    fun trackSortByDate() {
        val event = if (user.isPart()) {
            "compte_part::tableau_de_bord::trier_par_date"
        } else {
            "compte_pro::tableau_de_bord::trier_par_date"
        }
        tealiumTagger.send(TealiumClick(event, ELEMENT_2))
    }

    fun trackSortByPrice() {
        val event = if (user.isPart()) {
            "compte_part::tableau_de_bord::trier_par_prix"
        } else {
            "compte_pro::tableau_de_bord::trier_par_prix"
        }
        tealiumTagger.send(TealiumClick(event, ELEMENT_2))
    }
    fun trackStatClicked() {
        val event = if (user.isPart()) {
            "compte_part::tableau_de_bord::stat"
        } else {
            "compte_pro::tableau_de_bord::stat"
        }
        tealiumTagger.send(TealiumClick(event, ELEMENT_2))
    }

    fun trackResultUpdate(isEmpty: Boolean) {
        // An empty result list is tracked as a separate screen, "::tableau_de_bord_no_info",
        // instead of the normal dashboard name.
        val screenName = if (isEmpty) "::tableau_de_bord_no_info" else "::tableau_de_bord"

        tealiumTagger.send(
            TealiumLoad(
                TealiumUtils.getFormattedAccountEventName(screenName, user),
                PAGE_3
            )
        )
    }

    fun trackAdEdition(ad: Ad) {
        val screenName = TealiumUtils.getFormattedAccountEventName(
            SCREEN_NAME + "modifier",
            user
        )
        // Ad properties are resolved through referenceRepository, so they reflect whatever
        // reference data it currently holds.
        val properties = TealiumUtils.getTealiumMap(ad, referenceRepository)

        tealiumTagger.send(TealiumLoad(screenName, PAGE_3, properties))
    }

    fun trackAdOptions(ad: Ad) {
        val screenName =
            TealiumUtils.getFormattedAccountEventName(SCREEN_NAME + "mettre_en_avant", user)
        tealiumTagger.send(
            TealiumLoad(
                screenName, PAGE_3,
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }

    fun trackAdDeletion(ad: Ad) {
        tealiumTagger.send(
            TealiumLoad(
                TealiumUtils.getFormattedAccountEventName(SCREEN_NAME + "supprimer", user), PAGE_3,
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }

    private companion object {
        /**
         * The trailing "::" lets action suffixes be appended directly, for example SCREEN_NAME +
         * "supprimer" giving "::tableau_de_bord::supprimer".
         */
        const val SCREEN_NAME = "::tableau_de_bord::"
        /**
         * ELEMENT_2 is the second argument of every click event and PAGE_3 the second argument of
         * every load event in this class.
         */
        const val ELEMENT_2 = "N"
        const val PAGE_3 = "compte"
    }
}
