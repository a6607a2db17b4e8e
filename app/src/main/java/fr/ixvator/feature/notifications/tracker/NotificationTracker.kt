/*
 * Sends Tealium click events when an update, prolong or saved search notification is shown, opened
 * or dismissed. Each public method picks a fixed tag string and passes it to one of three private
 * builders. The builder wraps the tag in a TealiumClick with constant extra fields, and the method
 * then hands it to the injected TealiumTagger. No state is kept between calls, so the methods may
 * be called in any order and any number of times.
 */
package fr.ixvator.feature.notifications.tracker

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick

import javax.inject.Inject

class NotificationTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {

    /**
     * shouldUpdate selects the store variant of the tag, so true gives notif::update::store::open
     * and false gives notif::update::app::open.
     */
    fun trackUpdateNotificationClicked(shouldUpdate: Boolean) {
        val targetScreen = if (shouldUpdate) {
            "notif::update::store::open"
        } else {
            "notif::update::app::open"
        }
        tealiumTagger.send(getNotificationUpdateTealiumClick(targetScreen))
    }

    fun trackUpdateNotificationDeleted(shouldUpdate: Boolean) {
        val targetScreen = if (shouldUpdate) {
            "notif::update::store::dismiss"
        } else {
            "notif::update::app::dismiss"
        }
        tealiumTagger.send(getNotificationUpdateTealiumClick(targetScreen))
    }

    fun trackUpdateNotificationToStoreShown() {
        tealiumTagger.send(getNotificationUpdateTealiumClick("notif::update::store"))
    }

    fun trackUpdateNotificationToAppShown() {
        tealiumTagger.send(getNotificationUpdateTealiumClick("notif::update::app"))
    }

    fun trackProlongNotificationClicked() {
        tealiumTagger.send(getNotificationProlongTealiumClick("notif::prolong::open"))
    }

    fun trackProlongNotificationDeleted() {
        tealiumTagger.send(getNotificationProlongTealiumClick("notif::prolong::dismiss"))
    }

    fun trackProlongNotificationShown() {
        tealiumTagger.send(getNotificationProlongTealiumClick("notif::prolong"))
    }

    fun trackSavedSearchNotificationShown() {
        tealiumTagger.send(getNotificationSavedSearchTealiumClick("notif::saved_search"))
    }

    fun trackSavedSearchNotificationClicked() {
        tealiumTagger.send(getNotificationSavedSearchTealiumClick("notif::saved_search::open"))
    }

    fun trackSavedSearchNotificationDeleted() {
        tealiumTagger.send(getNotificationSavedSearchTealiumClick("notif::saved_search::dismiss"))
    }

    /**
     * The prolong and update builders produce identical clicks; only the saved search builder
     * differs, using 13 instead of 16 as its third argument.
     */
    private fun getNotificationProlongTealiumClick(tag: String): TealiumClick {
        return TealiumClick(tag, "N", "16", "link")
    }

    private fun getNotificationUpdateTealiumClick(tag: String): TealiumClick {
        return TealiumClick(tag, "N", "16", "link")
    }

    private fun getNotificationSavedSearchTealiumClick(tag: String): TealiumClick {
        return TealiumClick(tag, "N", "13", "link")
    }
}
