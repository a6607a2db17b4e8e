/*
 * Turns bottom bar taps into legacy click events and hands each one to the injected DomainTagger
 * as soon as the matching method is called. Every event pairs one of the companion's tag strings
 * with the same second argument "N", and no state is kept between calls. Taps and resets go
 * through separate methods, and a reset sends an event only for the bookmarks, messaging and
 * account entries.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class BottomNavigationTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    companion object {
        @Deprecated("Tracking legacy")
        const val SEARCH_TRACKING = "bottombar::search"

        @Deprecated("Tracking legacy")
        const val BOOKMARKS_TRACKING = "bottombar::favorite"

        @Deprecated("Tracking legacy")
        const val BOOKMARKS_TRACKING_RESET = "bottombar::favorite::reset"

        @Deprecated("Tracking legacy")
        const val PUBLISH_TRACKING = "bottombar::deposit"

        @Deprecated("Tracking legacy")
        const val MESSAGING_TRACKING = "bottombar::messaging"

        @Deprecated("Tracking legacy")
        const val ACCOUNT_TRACKING = "bottombar::account"
    }

    fun onSearchClicked() {
        val click = LegacyDomainTrackingClick(SEARCH_TRACKING, "N")
        domainTagger.send(click)
    }

    fun onBookmarksClicked() {
        val click = LegacyDomainTrackingClick(BOOKMARKS_TRACKING, "N")
        domainTagger.send(click)
    }

    fun onDepositClicked() {
        val click = LegacyDomainTrackingClick(PUBLISH_TRACKING, "N")
        domainTagger.send(click)
    }

    fun onMessagingClicked() {
        val click = LegacyDomainTrackingClick(MESSAGING_TRACKING, "N")
        domainTagger.send(click)
    }

    fun onAccountClicked() {
        val click = LegacyDomainTrackingClick(ACCOUNT_TRACKING, "N")
        domainTagger.send(click)
    }

    /**
     * Bookmarks is matched by type because it is built with a value, while messaging and account
     * are compared directly. The bookmarks reset has its own tag, but messaging and account reuse
     * their tap tags, so a reset on them sends the same event as a tap. Any other entry, such as
     * HOME or DEPOSIT, sends nothing.
     */
    fun onResetClicked(item: BottomBarItem): Unit = when (item) {
        is BottomBarItem.BOOKMARKS -> {
            val click = LegacyDomainTrackingClick(
                BOOKMARKS_TRACKING_RESET,
                "N"
            )
            domainTagger.send(click)
        }
        BottomBarItem.MESSAGING -> {
            val click = LegacyDomainTrackingClick(
                MESSAGING_TRACKING,
                "N"
            )
            domainTagger.send(click)
        }
        BottomBarItem.ACCOUNT -> {
            val click = LegacyDomainTrackingClick(
                ACCOUNT_TRACKING,
                "N"
            )
            domainTagger.send(click)
        }
        else -> {}
    }
}
