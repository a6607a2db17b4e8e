/*
 * Sends analytics tags for a seller listing screen through DomainTagger. Each method builds one
 * legacy tag, adds the seller's user id under the same key and sends it right away, so nothing is
 * kept between calls. Sort tracking picks the price or date tag from the sort type.
 */
package fr.ixvator.features.zalrevik.tracking

import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2

import javax.inject.Inject

/**
 * Tags the seller listing.
 */
class ZalreVikListingTracker @Inject constructor(private val domainTagger: DomainTagger) {

    fun trackPageDisplayed(userId: String) {
        val eventName = EVENT_NAME_SELLER_LISTING_PAGE
        // Page load tag on screen "14", the same screen value the bookmark click tags use.
        val domainTrackingTag = LegacyDomainTrackingLoadV2(eventName, "14")
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }

    fun trackAdClicked(userId: String) {
        // Click tag built by a shared helper, unlike the bookmark tags, which set site, screen and
        // click kind directly.
        val domainTrackingTag = LegacyTealiumUtils.getSellerDomainTrackingClick(EVENT_NAME_CLICK_AD_SELLER_LISTING)
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }

    fun trackAdBookmarked(userId: String) {
        // Adding and removing a bookmark differ only in the event name; both report a link click
        // on screen 14.
        val domainTrackingTag = LegacyDomainTrackingClick(
            eventName = EVENT_NAME_AD_SAVED_SELLER_LISTING,
            currentSite = "N",
            currentScreen = "14",
            isClick = "link"
        )
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }
    fun trackAdRemovedFromBookmark(userId: String) {
        val domainTrackingTag = LegacyDomainTrackingClick(
            eventName = EVENT_NAME_AD_REMOVED_SELLER_LISTING,
            currentSite = "N",
            currentScreen = "14",
            isClick = "link"
        )
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }

    fun trackSortBy(sortType: ProfilePublicListingSortType, userId: String) {
        // Only the price and most-recent sorts are tagged; every other sort type sends nothing.
        when (sortType) {
            ProfilePublicListingSortType.SORT_BY_PRICE -> trackSortByPrice(userId)
            ProfilePublicListingSortType.SORT_BY_MOST_RECENT -> trackSortByDate(userId)
            else -> Unit
        }
    }

    fun trackSortByDate(userId: String) {
        val domainTrackingTag = LegacyTealiumUtils.getSellerDomainTrackingClick(EVENT_NAME_SORT_BY_DATE)
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }

    /**
     * Price sort tag; the date variant differs only in its event name.
     */
    fun trackSortByPrice(userId: String) {
        val domainTrackingTag = LegacyTealiumUtils.getSellerDomainTrackingClick(EVENT_NAME_SORT_BY_PRICE)
        domainTrackingTag.put("store_id_annonceur", userId)
        domainTagger.send(domainTrackingTag)
    }

    companion object {
        // Event names
        private const val EVENT_NAME_SELLER_LISTING_PAGE = "shop::ad_search::part"
        private const val EVENT_NAME_CLICK_AD_SELLER_LISTING = "shop::part::ad_view"
        private const val EVENT_NAME_AD_SAVED_SELLER_LISTING = "shop::part::sauvegarder::on"
        private const val EVENT_NAME_AD_REMOVED_SELLER_LISTING = "shop::part::sauvegarder::off"
        private const val EVENT_NAME_SORT_BY_PRICE = "shop::part::trier_par_prix"
        private const val EVENT_NAME_SORT_BY_DATE = "shop::part::trier_par_date"
    }
}
