/*
 * Sends Tealium tracking events for actions on the part profile screen, each tagged with the given
 * user id under store_id_annonceur. Sort, ad click and share events start from a seller click
 * built by TealiumUtils. Page display uses TealiumLoadV2, and the bookmark events build
 * TealiumClick directly.
 */
package fr.ixvator.feature.profile.part.ui.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2

import javax.inject.Inject

/**
 * A tracker for tracking events on the [ZalvaVikActivity].
 */
internal class ZalvaVikTracker @Inject constructor(
        private val tealiumTagger: TealiumTagger
) {

    /**
     * Each call builds a fresh event, attaches the id through apply and sends it at once; nothing
     * is kept between calls.
     */
    fun trackSortByDate(userId: String) {
        tealiumTagger.send(
                TealiumUtils.getSellerTealiumClick("shop::part::trier_par_date")
                        .apply { add("store_id_annonceur",
                                userId) })
    }

    fun trackSortByPrice(userId: String) {
        tealiumTagger.send(
                TealiumUtils.getSellerTealiumClick("shop::part::trier_par_prix")
                        .apply { add("store_id_annonceur",
                                userId) })
    }

    fun trackAdClicked(userId: String) {
        tealiumTagger.send(
                TealiumUtils.getSellerTealiumClick("shop::part::ad_view")
                        .apply { add("store_id_annonceur",
                                userId) })
    }

    fun trackProfileShared(userId: String) {
        tealiumTagger.send(
                TealiumUtils.getSellerTealiumClick("profil::share")
                        .apply { add("store_id_annonceur",
                                userId) })
    }

    /**
     * Page display is sent as a load event, not a click.
     */
    fun trackPageDisplayed(userId: String) {
        tealiumTagger.send(
                TealiumLoadV2("shop::ad_search::part", "14")
                        .apply { add("store_id_annonceur", userId) })
    }

    /**
     * Bookmark on and off differ only in the last segment of the event name, so keep both in step
     * when changing one.
     */
    fun trackAdBookmarked(userId: String) {
        tealiumTagger.send(
                TealiumClick("shop::part::sauvegarder::on", "N",
                        "14", "link")
                        .apply { add("store_id_annonceur", userId) })
    }

    fun trackAdRemovedFromBookmark(userId: String) {
        tealiumTagger.send(
                TealiumClick("shop::part::sauvegarder::off", "N",
                        "14", "link")
                        .apply { add("store_id_annonceur", userId) })
    }
}
