/*
 * Reports messaging user actions, such as inbox and conversation loads, uploads, deletes, blocks,
 * offer clicks and notifications, on two channels: a DomainTrackingLoad sent through DomainTagger,
 * and a named event with a Bundle of parameters logged through AnalyticsManager. Most public
 * methods build one of the private MessagingLoad subclasses and then log the matching analytics
 * event. The few methods that skip the tag still log the analytics event. Each MessagingLoad
 * writes page_name and action, then adds a filtered copy of its extra data while it is being
 * constructed. Every parameter Bundle is built fresh on each call, and the class keeps no mutable
 * state, so its methods can be called in any order.
 */
package fr.ixvator.features.messaging.tracking

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import fr.ixvator.features.messaging.integration.IntegrationType
import fr.ixvator.toolbox.commonandroid.extensions.isNotNull
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import javax.inject.Inject

/**
 * Both collaborators are injected and only ever read; every tracking method that sends a tag does
 * so before it logs the analytics event.
 */
class MessagingTracker @Inject constructor(
    private val tagger: DomainTagger,
    private val analyticsManager: AnalyticsManager
) {

    companion object {

        /**
         * This is passed as the first constructor argument of every DomainTrackingLoad built here,
         * so all messaging tags share one event name.
         */
        const val MESSAGING_EVENT_NAME = "messaging"
        /**
         * Key for the ad id in tag payloads; an adInfo map that contains this key replaces the
         * explicit adId argument, as shown in MessagingConversationLoad.
         */
        const val MESSAGING_KEY_AD_ID = "listid"
        const val MESSAGING_KEY_CONVERSATION_ID = "conversation_id"

        /**
         * Applied to every extra-data map before it reaches a tag. Values that fail isNotNull are
         * left out, and a non-null prix value is also copied under price. For example, {prix=12,
         * listid=null} gives prix=12 and price=12 when isNotNull accepts "12".
         */
        @VisibleForTesting
        fun convertToMessagingDataLayer(originalMap: Map<String, String?>): Map<String, String?> {
            // A new map is built so the caller's map, often an immutable mapOf, is never modified.
            val map = mutableMapOf<String, String?>()
            originalMap.forEach { (key, value) ->
                if (value.isNotNull()) {
                    map[key] = value
                }
            }

            // Expose the ad price under an English key as well
            originalMap["prix"]?.let { price ->
                map["price"] = price
            }

            return map
        }
    }

    //region Internal Classes
    private class MessagingListingLoad(
        action: String
    ) : MessagingLoad("messaging_listing", action)

    /**
     * Notification tags use their own page_name. Either id may be null here, because
     * convertToMessagingDataLayer drops those entries before they reach the tag.
     */
    private class MessagingNotificationTag(
        action: String,
        conversationId: String?,
        adId: String?
    ) : MessagingLoad(
        "messaging_notification",
        action,
        mapOf(
            MESSAGING_KEY_CONVERSATION_ID to conversationId,
            MESSAGING_KEY_AD_ID to adId
        )
    )

    /**
     * Shares page_name messaging_listing with MessagingListingLoad, so inbox clicks and inbox
     * loads differ only in action and in whether ids are present.
     */
    private class MessagingListingClick(
        action: String,
        conversationId: String?,
        adId: String?
    ) : MessagingLoad(
        "messaging_listing",
        action,
        mapOf(
            MESSAGING_KEY_CONVERSATION_ID to conversationId,
            MESSAGING_KEY_AD_ID to adId
        )
    )

    /**
     * A mutableMapOf is needed so adInfo can be merged in after the two ids.
     */
    private class MessagingConversationLoad(
        action: String,
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String?>? = null
    ) : MessagingLoad(
        "messaging_conversation",
        action,
        mutableMapOf(
            MESSAGING_KEY_CONVERSATION_ID to conversationId,
            MESSAGING_KEY_AD_ID to adId
        ).apply {
            /**
             * putAll runs after the ids are inserted, so adInfo wins on shared keys. For example,
             * ids (c1, a1) with adInfo {listid=a9, prix=5} give conversation_id=c1, listid=a9,
             * prix=5, and price=5 once converted.
             */
            adInfo?.let { putAll(it) }
        }
    )

    /**
     * Same payload shape as MessagingConversationLoad, but both ids default to null so
     * trackAwarenessClick can pass only an action. Those null ids are then filtered out, leaving
     * just page_name and action.
     */
    private class MessagingConversationClick(
        action: String,
        conversationId: String? = null,
        adId: String? = null,
        adInfo: Map<String, String?>? = null
    ) : MessagingLoad(
        "messaging_conversation",
        action,
        mutableMapOf(
            MESSAGING_KEY_CONVERSATION_ID to conversationId,
            MESSAGING_KEY_AD_ID to adId
        ).apply {
            adInfo?.let { putAll(it) }
        }
    )

    /**
     * Common base for all the tags above; the subclasses only choose page_name and the shape of
     * the extra map.
     */
    private open class MessagingLoad(
        pageName: String,
        action: String,
        additionalData: Map<String, String?>? = null
    ) : DomainTrackingLoad(
        MESSAGING_EVENT_NAME,
        "0"
    ) {
        // Runs during construction, so each tag is fully populated before tagger.send receives it.
        // The extra data is written after page_name and action.
        init {
            put("page_name", pageName)
            put("action", action)
            additionalData?.run {
                // Routing through the converter is what removes null ids and adds the price copy
                // for any prix entry.
                putAll(convertToMessagingDataLayer(this))
            }
        }
    }
    //endregion

    //region Firebase
    fun trackListLoad() {
        // Inbox loads carry no ids, only the listing action.
        tagger.send(MessagingListingLoad("listing"))
        analyticsManager.logEvent(
            "msg_load_inbox",
            ok
        )
    }

    /**
     * The caller's errorStatus becomes the status value as given; the tag only records the generic
     * listing_failed action.
     */
    fun trackListLoadFail(errorStatus: String) {
        tagger.send(MessagingListingLoad("listing_failed"))
        analyticsManager.logEvent(
            "msg_load_inbox",
            error(errorStatus)
        )
    }

    /**
     * A conversation opened from the inbox is tagged on the listing page, not the conversation
     * page.
     */
    fun trackConversationClick(conversationId: String?, adId: String?) {
        tagger.send(MessagingListingClick("conversation_click", conversationId, adId))
        analyticsManager.logEvent("msg_click_conversation_from_inbox")
    }

    /**
     * isNewConversation changes only the analytics status, OK_NEW when true and OK otherwise. The
     * tag action stays conversation in both cases.
     */
    fun trackConversationLoad(conversationId: String?, adId: String?, isNewConversation: Boolean = false) {
        tagger.send(MessagingConversationLoad("conversation", conversationId, adId))
        analyticsManager.logEvent("msg_load_conversation") {
            putString("status", if (isNewConversation) "OK_NEW" else "OK")
        }
    }

    /**
     * Same tag page as a successful load with a _failed action; the analytics event name is shared
     * with success, and only status tells them apart.
     */
    fun trackConversationLoadFail(conversationId: String?, adId: String?, errorStatus: String) {
        tagger.send(MessagingConversationLoad("conversation_failed", conversationId, adId))
        analyticsManager.logEvent(
            "msg_load_conversation",
            error(errorStatus)
        )
    }

    /**
     * Deletes, blocks and unblocks log one analytics event per action type and record where it
     * started in the from parameter. Here from is inbox and the tag uses the listing page.
     */
    fun trackDeleteFromList(conversationId: String?, adId: String?) {
        tagger.send(MessagingListingClick("delete_single", conversationId, adId))
        analyticsManager.logEvent(
            "msg_delete_single",
            deleteBlockUnblockParams("inbox")
        )
    }

    /**
     * Same analytics event as the inbox delete, but from is conversation and the tag goes to the
     * conversation page.
     */
    fun trackDeleteFromConversation(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("delete_single", conversationId, adId))
        analyticsManager.logEvent(
            "msg_delete_single",
            deleteBlockUnblockParams("conversation")
        )
    }

    /**
     * Sends no tag and does not read the id arguments; only the analytics event with from=unknown
     * is logged.
     */
    fun trackDeleteFromUnknownSource(conversationId: String?, adId: String?) {
        analyticsManager.logEvent(
            "msg_delete_single",
            deleteBlockUnblockParams("unknown")
        )
    }

    /**
     * A bulk delete is tagged like a listing load, without ids, and its analytics event has no
     * parameters.
     */
    fun trackBulkDelete() {
        tagger.send(MessagingListingLoad("delete_bulk"))
        analyticsManager.logEvent("msg_delete_bulk")
    }

    /**
     * ok yields a new Bundle, which withSentParams extends. For example, messageType text and from
     * reply_bar give {status=OK, msg_type=text, from=reply_bar}.
     */
    fun trackMessageSendSuccess(conversationId: String?, adId: String?, messageType: String, from: String) {
        tagger.send(MessagingConversationClick("sent_message", conversationId, adId))
        analyticsManager.logEvent(
            "msg_send",
            ok.withSentParams(messageType, from)
        )
    }

    /**
     * Same Bundle shape as success, with the caller's errorStatus as status.
     */
    fun trackMessageSendFail(conversationId: String?, adId: String?, messageType: String, from: String, errorStatus: String) {
        tagger.send(
            MessagingConversationClick(
                    "sent_message_failed",
                    conversationId,
                    adId
            )
        )
        analyticsManager.logEvent(
            "msg_send",
            error(errorStatus).withSentParams(messageType, from)
        )
    }

    fun trackShareLocationSuccess(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("shared_location", conversationId, adId))
        analyticsManager.logEvent(
            "msg_send_shared_location",
            ok
        )
    }

    /**
     * No error cause is passed in, so status is the fixed unknown_error.
     */
    fun trackShareLocationFail(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                "shared_location_failed",
                conversationId,
                adId
            )
        )
        analyticsManager.logEvent(
            "msg_send_shared_location",
            error("unknown_error")
        )
    }

    fun trackReplyBarImageClick(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("picture_click", conversationId, adId))
        analyticsManager.logEvent("msg_click_reply_bar_image")
    }

    fun trackReplyBarLocationClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                "shared_location_click",
                conversationId,
                adId
            )
        )
        analyticsManager.logEvent("msg_click_reply_bar_location")
    }

    fun trackReplyBarFileClick(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("attachment_click", conversationId, adId))
        analyticsManager.logEvent("msg_click_reply_bar_file")
    }

    /**
     * The unknown branch of the reply bar sends no tag, only an analytics event.
     */
    fun trackReplyBarUnknownClick(conversationId: String?, adId: String?) {
        analyticsManager.logEvent("msg_click_reply_bar_error")
    }

    fun trackUploadImageSuccess(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("picture", conversationId, adId))
        analyticsManager.logEvent(
            "msg_upload_image",
            ok
        )
    }

    /**
     * Single and multiple attachment uploads log their own analytics events, separate from
     * msg_upload_file.
     */
    fun trackUploadAttachmentSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                "attachment_success",
                conversationId,
                adId
            )
        )
        analyticsManager.logEvent(
            "msg_single_upload",
            ok
        )
    }

    fun trackUploadMultiAttachmentSuccess(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("multi_attachment_success", conversationId, adId))
        analyticsManager.logEvent(
            "msg_multi_upload",
            ok
        )
    }

    fun trackUploadImageFail(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("picture_failed", conversationId, adId))
        analyticsManager.logEvent(
            "msg_upload_image",
            error("unknown_error")
        )
    }

    fun trackUploadFileSuccess(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("attachment", conversationId, adId))
        analyticsManager.logEvent("msg_upload_file", ok)
    }

    fun trackUploadFileFail(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("attachment_failed", conversationId, adId))
        analyticsManager.logEvent(
            "msg_upload_file",
            error("unknown_error")
        )
    }

    /**
     * The URL is cut by ensureValidFirebaseParam before logging; no tag is sent.
     */
    fun trackIntegrationClick(integrationType: IntegrationType, integrationUrl: String) {
        analyticsManager.logEvent("msg_click_integration") {
            putString("integration_type", integrationType.value)
            putString(
                "integration_url",
                integrationUrl.ensureValidFirebaseParam()
            )
        }
    }

    /**
     * Same parameters as trackIntegrationClick; only the event name differs.
     */
    fun trackWebIntegrationClick(integrationType: IntegrationType, integrationUrl: String) {
        analyticsManager.logEvent("msg_click_web_integration") {
            putString("integration_type", integrationType.value)
            putString(
                "integration_url",
                integrationUrl.ensureValidFirebaseParam()
            )
        }
    }

    /**
     * Block and unblock follow the delete pattern: inbox uses the listing tag, conversation uses
     * the conversation tag, and the unknown source logs analytics only.
     */
    fun trackBlockUserFromList(conversationId: String?, adId: String?) {
        tagger.send(MessagingListingClick("block_user", conversationId, adId))
        analyticsManager.logEvent("msg_block_user", deleteBlockUnblockParams("inbox"))
    }

    fun trackBlockUserFromConversation(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("block_user", conversationId, adId))
        analyticsManager.logEvent("msg_block_user", deleteBlockUnblockParams("conversation"))
    }

    fun trackBlockUserFromUnknownSource(conversationId: String?, adId: String?) {
        analyticsManager.logEvent("msg_block_user", deleteBlockUnblockParams("unknown"))
    }

    fun trackUnblockUserFromList(conversationId: String?, adId: String?) {
        tagger.send(MessagingListingClick("unblock_user", conversationId, adId))
        analyticsManager.logEvent("msg_unblock_user", deleteBlockUnblockParams("inbox"))
    }

    fun trackUnblockUserFromConversation(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("unblock_user", conversationId, adId))
        analyticsManager.logEvent("msg_unblock_user", deleteBlockUnblockParams("conversation"))
    }

    fun trackUnblockUserFromUnknownSource(conversationId: String?, adId: String?) {
        analyticsManager.logEvent("msg_unblock_user", deleteBlockUnblockParams("unknown"))
    }

    /**
     * A new Bundle per call, holding only from; shared by the delete, block and unblock events.
     */
    private fun deleteBlockUnblockParams(from: String): Bundle {
        return Bundle().apply {
            putString("from", from)
        }
    }

    fun trackPseudonymClick(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("pseudonyme", conversationId, adId))
        analyticsManager.logEvent("msg_click_profile")
    }

    fun trackAdInfoClick(conversationId: String?, adId: String?) {
        tagger.send(MessagingConversationClick("ad_info", conversationId, adId))
        analyticsManager.logEvent("msg_click_ad_info")
    }

    /**
     * Called without ids, so the tag carries only page_name and action.
     */
    fun trackAwarenessClick() {
        tagger.send(MessagingConversationClick("awareness_info"))
        analyticsManager.logEvent("msg_click_awareness")
    }

    /**
     * Offer and purchase clicks pass adInfo into the tag, merged as in MessagingConversationClick.
     * The analytics events carry no parameters.
     */
    fun onBuyerOfferClick(conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick("buyer_offer", conversationId, adId, adInfo))
        analyticsManager.logEvent("msg_click_buyer_offer")
    }

    fun onSellerOfferClick(conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick("seller_offer", conversationId, adId, adInfo))
        analyticsManager.logEvent("msg_click_seller_offer")
    }

    fun onDirectPurchase(conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick("direct_purchase", conversationId, adId, adInfo))
        analyticsManager.logEvent("msg_click_direct_purchase")
    }

    /**
     * Sends exactly the same tag and event as onHolidaysBooking.
     */
    fun onHolidaysTripperCalendar(conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick("online_booking_click", conversationId, adId, adInfo))
        analyticsManager.logEvent("msg_click_online_booking")
    }

    fun onHolidaysBooking(conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick("online_booking_click", conversationId, adId, adInfo))
        analyticsManager.logEvent("msg_click_online_booking")
    }

    /**
     * Analytics only, with no parameters.
     */
    fun trackPersonalDataClick() {
        analyticsManager.logEvent("msg_click_personal_data")
    }

    /**
     * messageSubType is used both as the tag action and as the analytics event name, so the
     * caller's string sets both.
     */
    fun trackLebonmessageClick(messageSubType: String, conversationId: String?, adId: String?, adInfo: Map<String, String?>?) {
        tagger.send(MessagingConversationClick(messageSubType, conversationId, adId, adInfo))
        analyticsManager.logEvent(messageSubType)
    }

    /**
     * These three methods tag listing-page actions without ids and log an OK status for display,
     * close and redirect.
     */
    fun trackSolbeNiaDisplayed() {
        tagger.send(MessagingListingLoad("re_optin_display"))
        analyticsManager.logEvent(
            "msg_notif_optin_displayed",
            ok
        )
    }

    fun trackSolbeNiaDeny() {
        tagger.send(MessagingListingLoad("re_optin_close"))
        analyticsManager.logEvent(
            "msg_notif_optin_close",
            ok
        )
    }

    fun trackSolbeNiaRedirectToSettings() {
        tagger.send(MessagingListingLoad("re_optin_redirect"))
        analyticsManager.logEvent(
            "msg_notif_optin_redirect",
            ok
        )
    }

    /**
     * Notification events carry the ids in the tag and only msg_type in the analytics Bundle.
     */
    fun trackNotificationReceived(conversationId: String?, adId: String?, messageType: String) {
        tagger.send(MessagingNotificationTag("notification_received", conversationId, adId))
        analyticsManager.logEvent(
            "msg_notification_received",
            notificationParams(messageType)
        )
    }

    fun trackNotificationOpened(conversationId: String?, adId: String?, messageType: String) {
        tagger.send(MessagingNotificationTag("notification_opened", conversationId, adId))
        analyticsManager.logEvent(
            "msg_notification_opened",
            notificationParams(messageType)
        )
    }

    fun trackNotificationDismissed(conversationId: String?, adId: String?, messageType: String) {
        tagger.send(MessagingNotificationTag("notification_dismissed", conversationId, adId))
        analyticsManager.logEvent(
            "msg_notification_dismissed",
            notificationParams(messageType)
        )
    }

    /**
     * A new Bundle per call, so one notification's msg_type never leaks into another event.
     */
    private fun notificationParams(messageType: String): Bundle {
        return Bundle().apply {
            putString("msg_type", messageType)
        }
    }

    /**
     * A getter rather than a stored field, so each read creates a new Bundle. This matters because
     * withSentParams mutates its receiver; a shared Bundle would carry msg_type and from into
     * later OK events.
     */
    private val ok: Bundle
        get() = createFirebaseParams("OK")

    /**
     * Puts the caller's status into a fresh Bundle, the same way ok does.
     */
    private fun error(status: String): Bundle {
        return createFirebaseParams(status)
    }

    /**
     * Mutates the receiver and returns it, so status, msg_type and from end up in one Bundle built
     * in a single expression.
     */
    private fun Bundle.withSentParams(messageType: String, from: String): Bundle {
        putString("msg_type", messageType)
        putString("from", from)
        return this
    }

    private fun createFirebaseParams(status: String): Bundle {
        return Bundle().apply {
            putString("status", status)
        }
    }

    // Keeps the value within 100 characters
    internal fun String.ensureValidFirebaseParam(): String {
        // take returns at most the first 100 characters; shorter or empty strings come back
        // unchanged, and a 150-character URL keeps its first 100.
        return take(100)
    }
    //endregion
}
