/*
 * Contract for reporting a click on a system message in messaging.
 */
package fr.ixvator.libraries.tracking.contact

interface SystemMessageTracker {
    fun trackSystemMessageClick(messageType: String, adId: String?, categoryId: String?, adPosterUserId: String?)
}
