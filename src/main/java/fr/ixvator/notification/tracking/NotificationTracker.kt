/*
 * Sends legacy click-tracking events for three notification kinds (prolong, saved search and ad
 * online), each of which can be shown, clicked or dismissed. Every public method picks an
 * event-name constant and passes it to a per-kind builder that fixes page category, page id and
 * event type. The built event then goes straight to DomainTagger. The class keeps no state beyond
 * the tagger, so the methods can be called in any order.
 */
package fr.ixvator.notification.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick

import javax.inject.Inject

/**
 * Each call builds a fresh event and sends it at once, with no batching or deduplication here, so
 * calling a method twice sends two events.
 */
internal class NotificationTracker @Inject constructor(
    private val domainTagger: DomainTagger,
) {
    fun trackProlongNotificationClicked() {
        val domainTrackingEvent = getNotificationProlongDomainTrackingClick(EVENT_NAME_CLICK_NOTIFICATION_PROLONG)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackProlongNotificationDeleted() {
        val domainTrackingEvent = getNotificationProlongDomainTrackingClick(EVENT_NAME_DELETE_NOTIFICATION_PROLONG)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackProlongNotificationShown() {
        val domainTrackingEvent = getNotificationProlongDomainTrackingClick(EVENT_NAME_SHOW_NOTIFICATION_PROLONG)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackSavedSearchNotificationShown() {
        val domainTrackingEvent = getNotificationSavedSearchDomainTrackingClick(EVENT_NAME_SHOW_NOTIFICATION_SAVED_SEARCH)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackSavedSearchNotificationClicked() {
        val domainTrackingEvent = getNotificationSavedSearchDomainTrackingClick(EVENT_NAME_CLICK_NOTIFICATION_SAVED_SEARCH)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackSavedSearchNotificationDeleted() {
        val domainTrackingEvent = getNotificationSavedSearchDomainTrackingClick(EVENT_NAME_DELETE_NOTIFICATION_SAVED_SEARCH)
        domainTagger.send(domainTrackingEvent)
    }

    /**
     * Uses the same builder as the accepted-ad click and dismiss methods below, so all three share
     * page id 16 with the prolong events.
     */
    fun trackAdOnlineNotificationShown() {
        val domainTrackingEvent = getAdOnlineNotificationDomainTrackingClick(EVENT_NAME_SHOW_NOTIFICATION_AD_ONLINE)
        domainTagger.send(domainTrackingEvent)
    }

    /**
     * Although the method is named for accepted ads, it sends the AD_ONLINE click constant, whose
     * tag is notif::accepted_ad::open.
     */
    fun trackAcceptedAdNotificationClicked() {
        val domainTrackingEvent = getAdOnlineNotificationDomainTrackingClick(EVENT_NAME_CLICK_NOTIFICATION_AD_ONLINE)
        domainTagger.send(domainTrackingEvent)
    }

    fun trackAcceptedAdNotificationDeleted() {
        val domainTrackingEvent = getAdOnlineNotificationDomainTrackingClick(EVENT_NAME_DELETE_NOTIFICATION_AD_ONLINE)
        domainTagger.send(domainTrackingEvent)
    }

    /**
     * Category N, page id 16 and event type link are fixed, so only the tag varies between prolong
     * events.
     */
    private fun getNotificationProlongDomainTrackingClick(tag: String): LegacyDomainTrackingClick {
        return LegacyDomainTrackingClick(
            tag = tag,
            pageCategory = "N",
            pageId = "16",
            eventType = "link"
        )
    }

    /**
     * Differs from the other two builders only in its page id, 13, which makes saved-search events
     * the only ones sent on that page.
     */
    private fun getNotificationSavedSearchDomainTrackingClick(tag: String): LegacyDomainTrackingClick {
        return LegacyDomainTrackingClick(
            tag = tag,
            pageCategory = "N",
            pageId = "13",
            eventType = "link"
        )
    }

    /**
     * Matches the prolong builder field for field, so prolong and ad-online events can be told
     * apart only by their tag.
     */
    private fun getAdOnlineNotificationDomainTrackingClick(tag: String): LegacyDomainTrackingClick {
        return LegacyDomainTrackingClick(
            tag = tag,
            pageCategory = "N",
            pageId = "16",
            eventType = "link"
        )
    }

    /**
     * Tags follow the pattern base for shown, base::open for clicked and base::dismiss for
     * deleted, with the bases notif::saved_search, notif::accepted_ad and notif::prolong.
     */
    internal companion object {
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_SHOW_NOTIFICATION_SAVED_SEARCH = "notif::saved_search"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_CLICK_NOTIFICATION_SAVED_SEARCH = "notif::saved_search::open"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_DELETE_NOTIFICATION_SAVED_SEARCH = "notif::saved_search::dismiss"

        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_SHOW_NOTIFICATION_AD_ONLINE = "notif::accepted_ad"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_CLICK_NOTIFICATION_AD_ONLINE = "notif::accepted_ad::open"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_DELETE_NOTIFICATION_AD_ONLINE = "notif::accepted_ad::dismiss"

        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_SHOW_NOTIFICATION_PROLONG = "notif::prolong"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_CLICK_NOTIFICATION_PROLONG = "notif::prolong::open"
        @Deprecated("Grand Limit branch")
        private const val EVENT_NAME_DELETE_NOTIFICATION_PROLONG = "notif::prolong::dismiss"
    }
}
