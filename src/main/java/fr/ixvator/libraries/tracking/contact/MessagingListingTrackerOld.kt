/*
 * Sends analytics events for the messaging listing screen through the domain tagger. Each track
 * method builds one event object and passes it to the tagger in a single call. Load events carry
 * only the listing page name and an action. Click events also carry conversation and ad ids. The
 * event classes fill their entries in their own init blocks through MessagingLoad, which fixes the
 * legacy event name "messaging" and id "0". Null ids are dropped, not sent.
 */
package fr.ixvator.libraries.tracking.contact

import androidx.annotation.VisibleForTesting

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad

import javax.inject.Inject

@Deprecated("Will be replaced by the new tracking system")
class MessagingListingTrackerOld @Inject constructor(
    private val tagger: DomainTagger
) : MessagingListingTracker {
    /**
     * Reports a successful listing display with the "listing" action, and no ids or extra data.
     */
    override fun trackListingDisplaySuccess() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_LISTING
            )
        )
    }

    override fun trackListingDisplayFail() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_LISTING_FAILED
            )
        )
    }

    override fun trackConversationBulkDelete() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_DELETE_BULK_SUCCESS
            )
        )
    }

    /**
     * Either id may be null. A null id is left out of the event, because
     * convertToMessagingDataLayer skips null values.
     */
    override fun trackConversationSingleDelete(adId: String?, conversationId: String?) {
        tagger.send(
            data = MessagingListingClick(
                action = ACTION_DELETE_SINGLE_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * The three re-opt-in methods differ only in the action string they send.
     */
    override fun trackReOptInDisplay() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_DISPLAYED
            )
        )
    }

    override fun trackReOptInClose() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_CLOSE
            )
        )
    }

    override fun trackReOptInRedirect() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_REDIRECT
            )
        )
    }

    override fun trackNewAdDepositClick() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_EMPTY_NEW_AD
            )
        )
    }

    /**
     * The four pro messaging activation methods send load events that differ only in their action.
     */
    override fun trackProMessagingActivationDisplay() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_MESSAGING_ACTIVATION_DISPLAYED
            )
        )
    }

    override fun trackProMessagingActivationDiscoverClick() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_MESSAGING_ACTIVATION_CLICK
            )
        )
    }

    override fun trackProMessagingActivationNextClick() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_MESSAGING_ACTIVATION_NEXT_CLICK
            )
        )
    }

    override fun trackProMessagingActivationClick() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_MESSAGING_ACTIVATE_CLICK
            )
        )
    }

    /**
     * Push permission display, accept and decline each map to their own action constant.
     */
    override fun trackPushNotificationPermissionDisplay() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_PERMISSION_REQUEST_DISPLAYED
            )
        )
    }

    override fun trackPushNotificationPermissionAccept() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_PERMISSION_GRANTED
            )
        )
    }

    override fun trackPushNotificationPermissionDecline() {
        tagger.send(
            data = MessagingListingLoad(
                action = ACTION_NOTIFICATION_OPTIN_PERMISSION_REFUSED
            )
        )
    }

    /**
     * Built the same way as a single delete, but with the "conversation_click" action.
     */
    override fun trackConversationClick(adId: String?, conversationId: String?) {
        tagger.send(
            data = MessagingListingClick(
                action = ACTION_CONVERSATION_CLICK,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Open so that the listing variants can fix the page name. The page name and action are put
     * first, and any extra data is added after them.
     */
    open class MessagingLoad(
        pageName: String,
        action: String,
        additionalData: Map<String, String?>? = null
    ) : LegacyDomainTrackingLoad(
        legacyEvent = MESSAGING_EVENT_NAME,
        legacyId = "0"
    ) {
        init {
            put(MESSAGING_KEY_PAGE_NAME, pageName)
            put(MESSAGING_KEY_ACTION, action)
            // A null map adds no entries. An empty map also adds none, since the conversion yields
            // an empty map.
            if (additionalData != null) {
                putAll(convertToMessagingDataLayer(additionalData))
            }
        }
    }

    /**
     * Carries only the page name and the action.
     */
    class MessagingListingLoad(action: String) : MessagingLoad(
        pageName = MESSAGING_PAGE_NAME_LISTING,
        action = action,
        additionalData = null
    )

    /**
     * Example: conversationId "c1" with adId null gives conversation_id=c1, and no "listid" entry.
     */
    class MessagingListingClick(action: String, conversationId: String?, adId: String?) :
        MessagingLoad(
            pageName = MESSAGING_PAGE_NAME_LISTING,
            action = action,
            additionalData = mapOf(
                MESSAGING_KEY_CONVERSATION_ID to conversationId,
                MESSAGING_KEY_AD_ID to adId
            )
        )

    companion object {
        const val MESSAGING_EVENT_NAME = "messaging"
        const val MESSAGING_PAGE_NAME_LISTING = "messaging_listing"
        const val ACTION_LISTING = "listing"
        const val ACTION_LISTING_FAILED = "listing_failed"
        const val ACTION_DELETE_BULK_SUCCESS = "delete_bulk"
        const val ACTION_DELETE_SINGLE_SUCCESS = "delete_single"
        const val ACTION_NOTIFICATION_OPTIN_DISPLAYED = "re_optin_display"
        const val ACTION_NOTIFICATION_OPTIN_CLOSE = "re_optin_close"
        const val ACTION_NOTIFICATION_OPTIN_REDIRECT = "re_optin_redirect"
        const val ACTION_EMPTY_NEW_AD = "ad_deposit"
        const val ACTION_MESSAGING_ACTIVATION_DISPLAYED = "pro_messaging_display"
        const val ACTION_MESSAGING_ACTIVATION_CLICK = "pro_messaging_discover"
        const val ACTION_MESSAGING_ACTIVATION_NEXT_CLICK = "pro_messaging_next"
        const val ACTION_MESSAGING_ACTIVATE_CLICK = "pro_messaging_activate"
        const val ACTION_NOTIFICATION_OPTIN_PERMISSION_REQUEST_DISPLAYED =
            "push_notif_permission_display"
        const val ACTION_NOTIFICATION_OPTIN_PERMISSION_GRANTED =
            "push_notif_permission_accept"
        const val ACTION_NOTIFICATION_OPTIN_PERMISSION_REFUSED =
            "push_notif_permission_decline"
        const val ACTION_CONVERSATION_CLICK = "conversation_click"

        const val MESSAGING_KEY_PAGE_NAME = "page_name"
        const val MESSAGING_KEY_ACTION = "action"

        /**
         * The ad id is sent under the "listid" key.
         */
        const val MESSAGING_KEY_AD_ID = "listid"
        const val MESSAGING_KEY_CONVERSATION_ID = "conversation_id"

        /**
         * In this code, only convertToMessagingDataLayer uses it.
         */
        const val PRICE_KEY = "price"

        // Drops null values and copies a legacy "prix" entry under the price key
        @VisibleForTesting
        internal fun convertToMessagingDataLayer(originalMap: Map<String, String?>): Map<String, String> {
            return buildMap {
                // Copies only non-null values, so the result type can be Map<String, String>.
                originalMap.forEach { (key, value) ->
                    if (value != null) put(key, value)
                }
                // The price is put after the copy, so it replaces any "price" value. Example:
                // {"prix"="10", "price"="5"} gives prix=10 and price=10. A missing or null "prix"
                // adds nothing.
                originalMap["prix"]?.let {
                    put(PRICE_KEY, it)
                }
            }
        }
    }
}
