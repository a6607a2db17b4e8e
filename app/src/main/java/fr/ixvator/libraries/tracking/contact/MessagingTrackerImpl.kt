/*
 * Turns messaging screen and load callbacks into tracking events and hands each one to the
 * injected tagger. Each public track or on method picks one of three event classes (listing click,
 * conversation click or conversation load), pairs it with an action constant and the caller's ids,
 * and calls tagger.send exactly once. All three classes extend MessagingLoad. Its init writes
 * page_name and action, then the extra data after convertToMessagingDataLayer removes null values
 * and copies "prix" to "price". The tagger is the only field, so calls share no other state and
 * need no particular order.
 */
package fr.ixvator.libraries.tracking.contact

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

/**
 * Sends one event per call through the tagger. Every event is a MessagingLoad carrying a page
 * name, an action and non-null extra data.
 */
public class MessagingTrackerImpl @Inject constructor(
    private val tagger: DomainTagger
) : MessagingTracker {

    /**
     * Listing events use the listing page name, so this block_user event differs from
     * trackBlockUserFromConversation only in page_name. For example, ids "c1" and "a9" yield
     * page_name "messaging_listing", action "block_user", conversation_id "c1" and listid "a9".
     */
    override fun trackBlockUserFromList(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingListingClick(
                action = ACTION_BLOCK_USER_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * A null id is simply absent from the event, so with both ids null only page_name and action
     * remain.
     */
    override fun trackLongClickPopup(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingListingClick(
                action = ACTION_LONGCLICK_POPUP,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * The action value sent here is "longtouch_bulkdeactivated", which is the wording to search
     * for in the collected data.
     */
    override fun trackLongClickBulkCancel(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingListingClick(
                action = ACTION_LONGCLICK_BULK_CANCEL,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "longtouch_bulkactivated", the counterpart of the bulk cancel event, on the same
     * listing page.
     */
    override fun trackLongClickBulkActivate(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingListingClick(
                action = ACTION_LONGCLICK_BULK_ACTIVATE,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Shares the unblock_user action with trackUnblockUserFromConversation, and page_name
     * separates the two.
     */
    override fun trackUnblockUserFromList(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingListingClick(
                action = ACTION_UNBLOCK_USER_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * The action value sent is "pseudonyme", on the conversation page.
     */
    override fun trackPseudonymClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_PROFILE_PRESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * A conversation click whose only payload is the action "ad_info" and whichever ids are
     * non-null.
     */
    override fun trackAdInfoClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_AD_INFO,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Same block_user action as the listing variant, but MessagingConversationClick sets page_name
     * to "messaging_conversation".
     */
    override fun trackBlockUserFromConversation(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_BLOCK_USER_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * The conversation-page counterpart of trackUnblockUserFromList, sending the same unblock_user
     * action.
     */
    override fun trackUnblockUserFromConversation(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_UNBLOCK_USER_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Built as a MessagingConversationLoad, so it lands on the same conversation page as clicks.
     * Only the action "customer_service_conversation" separates it from the plain "conversation"
     * load.
     */
    override fun trackCustomerServiceConversationLoad(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationLoad(
                action = ACTION_CUSTOMER_SERVICE_CONVERSATION,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * isNewConversation has no effect, so new and existing conversations produce the same
     * "conversation" action.
     */
    override fun trackConversationLoad(conversationId: String?, adId: String?, isNewConversation: Boolean) {
        tagger.send(
            MessagingConversationLoad(
                action = ACTION_CONVERSATION,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * errorStatus is not forwarded, so every load failure reports the same action.
     */
    override fun trackConversationLoadFail(conversationId: String?, adId: String?, errorStatus: String?) {
        tagger.send(
            MessagingConversationLoad(
                action = ACTION_CONVERSATION_FAILED,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "delete_single" on the conversation page.
     */
    override fun trackDeleteFromConversation(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_DELETE_SINGLE_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    override fun trackMessageSendSuccess(conversationId: String?, adId: String?, messageType: String?, from: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_MESSAGE_SENT,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "sent_message_failed", the failure counterpart of the "sent_message" action.
     */
    override fun trackMessageSendFail(conversationId: String?, adId: String?, messageType: String?, from: String?, errorStatus: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_MESSAGE_NOT_SENT,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Location success and failure send "shared_location" and "shared_location_failed". The click
     * on the reply bar button has its own "shared_location_click" action.
     */
    override fun trackShareLocationSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_SHARE_LOCATION_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    override fun trackShareLocationFail(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_SHARE_LOCATION_FAIL,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "picture_click", which differs from the "picture" action that trackUploadImageSuccess
     * sends once the upload succeeds.
     */
    override fun trackReplyBarImageClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_IMAGE_CLICK,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    override fun trackReplyBarLocationClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_SHARE_LOCATION_CLICK,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "attachment_click", so the click and the later upload result are separate events.
     */
    override fun trackReplyBarFileClick(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_FILE_CLICK,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * A successful image upload reports the bare action "picture".
     */
    override fun trackUploadImageSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_IMAGE_UPLOAD_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "attachment_success", a value distinct from the "attachment" action of
     * trackUploadFileSuccess.
     */
    override fun trackUploadAttachmentSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_ATTACHMENT_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * This sends the same action as trackUploadFileFail, so attachment and file upload failures
     * cannot be told apart in the data.
     */
    override fun trackUploadAttachmentFailed(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_FILE_UPLOAD_FAIL,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "multi_attachment_success" for the multi-attachment case.
     */
    override fun trackUploadMultiAttachmentSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_MULTI_ATTACHMENT_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * Sends "picture_failed", the failure counterpart of "picture".
     */
    override fun trackUploadImageFail(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_IMAGE_UPLOAD_FAIL,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * A successful file upload reports the bare action "attachment".
     */
    override fun trackUploadFileSuccess(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_FILE_UPLOAD_SUCCESS,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    override fun trackUploadFileFail(conversationId: String?, adId: String?) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_FILE_UPLOAD_FAIL,
                conversationId = conversationId,
                adId = adId
            )
        )
    }

    /**
     * No conversation or ad applies here. Both ids are null and are dropped before sending.
     */
    override fun trackAwarenessClick() {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_AWARENESS_CLICK,
                conversationId = null,
                adId = null
            )
        )
    }

    /**
     * adInfo is merged after the ids. For example, ids "c1" and "a2" with adInfo {"prix": "50"}
     * produce page_name, action "buyer_offer", conversation_id "c1", listid "a2", prix "50" and
     * price "50", in that insertion order.
     */
    override fun onBuyerOfferClick(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_BUYER_OFFER_CLICK,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * Same shape as onBuyerOfferClick, with the action "seller_offer". A null adInfo leaves only
     * the ids.
     */
    override fun onSellerOfferClick(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_SELLER_OFFER_CLICK,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * Sends "direct_purchase". Any "prix" entry in adInfo is also copied under "price".
     */
    override fun onDirectPurchase(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_DIRECT_PURCHASE_CLICK,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * This shares the booking action with onHolidaysBooking, so calendar and booking clicks report
     * the same value.
     */
    override fun onHolidaysTripperCalendar(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_HOLIDAYS_BOOKING_CLICK,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * Sends "online_booking_click". A null adInfo adds nothing beyond the two ids.
     */
    override fun onHolidaysBooking(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = ACTION_HOLIDAYS_BOOKING_CLICK,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * The action is the caller's messageSubType string as given, not one of the constants below. A
     * value equal to an existing action constant would be indistinguishable from that event.
     */
    override fun trackLebonmessageClick(
        messageSubType: String,
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    ) {
        tagger.send(
            MessagingConversationClick(
                action = messageSubType,
                conversationId = conversationId,
                adId = adId,
                adInfo = adInfo
            )
        )
    }

    /**
     * Page is always the conversation page. The ids are written before adInfo, so an adInfo entry
     * keyed "conversation_id" or "listid" replaces the id.
     */
    public class MessagingConversationClick(
        action: String,
        conversationId: String? = null,
        adId: String? = null,
        adInfo: Map<String, String>? = null
    ) : MessagingLoad(
        pageName = MESSAGING_PAGE_NAME_CONVERSATION,
        action = action,
        additionalData = buildMap {
            set(MESSAGING_KEY_CONVERSATION_ID, conversationId)
            set(MESSAGING_KEY_AD_ID, adId)
            /**
             * Without this merge, offer and purchase events would lose their ad details, including
             * the price copy.
             */
            adInfo?.let { putAll(it) }
        }
    )

    /**
     * Same layout as MessagingConversationClick, but conversationId and adId have no defaults, so
     * load call sites must pass them.
     */
    public class MessagingConversationLoad(
        action: String,
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>? = null
    ) : MessagingLoad(
        pageName = MESSAGING_PAGE_NAME_CONVERSATION,
        action = action,
        additionalData = buildMap {
            set(MESSAGING_KEY_CONVERSATION_ID, conversationId)
            set(MESSAGING_KEY_AD_ID, adId)
            // Ids set to null above stay in this map as null-valued keys until
            // convertToMessagingDataLayer drops them. adInfo values are non-null, so every one of
            // them survives the conversion.
            adInfo?.let { putAll(it) }
        }
    )

    /**
     * Listing events carry only the two ids and no ad details.
     */
    public class MessagingListingClick(
        action: String,
        conversationId: String?,
        adId: String?
    ) : MessagingLoad(
        pageName = MESSAGING_PAGE_NAME_LISTING,
        action = action,
        additionalData = mapOf(
            MESSAGING_KEY_CONVERSATION_ID to conversationId,
            MESSAGING_KEY_AD_ID to adId
        )
    )

    /**
     * The event name is fixed to "messaging". Page name and action are put first, then the extra
     * data with null values dropped.
     */
    public open class MessagingLoad(
        pageName: String,
        action: String,
        additionalData: Map<String, String?>? = null
    ) : LegacyDomainTrackingLoad(MESSAGING_EVENT_NAME, "0") {

        // Extra data is put after page_name and action, so an extra entry keyed "page_name" or
        // "action" replaces them.
        init {
            // page_name is written first for every event, with the value passed by the subclass.
            put(MESSAGING_KEY_PAGE_NAME, pageName)
            put(MESSAGING_KEY_ACTION, action)

            // Each subclass here passes a non-null map, so the null branch only matters when
            // MessagingLoad is built directly. In that case the event holds just page_name and
            // action.
            additionalData?.let { putAll(convertToMessagingDataLayer(it)) }
        }
    }

    /**
     * Constants shared by the event classes and by code that reads or tests the sent keys and
     * actions.
     */
    public companion object {
        /**
         * Conversation clicks and conversation loads both use this page name, while listing clicks
         * use the one below.
         */
        const val MESSAGING_PAGE_NAME_CONVERSATION = "messaging_conversation"
        const val MESSAGING_PAGE_NAME_LISTING = "messaging_listing"

        /**
         * Key values must match the event schema. Renaming any of them changes the sent data.
         */
        const val MESSAGING_KEY_PAGE_NAME = "page_name"
        /**
         * Internal rather than public like the other keys, and marked for tests, so it is meant to
         * be read from this module's tests.
         */
        @VisibleForTesting
        internal const val MESSAGING_KEY_ACTION = "action"
        /**
         * Passed to the LegacyDomainTrackingLoad constructor, so every event built here carries
         * the same event name.
         */
        const val MESSAGING_EVENT_NAME = "messaging"
        /**
         * The ad id is sent under "listid".
         */
        const val MESSAGING_KEY_AD_ID = "listid"
        /**
         * Key for the conversation id, written before any adInfo entries.
         */
        const val MESSAGING_KEY_CONVERSATION_ID = "conversation_id"
        /**
         * Target key of the "prix" copy made in convertToMessagingDataLayer.
         */
        const val PRICE_KEY = "price"

        const val ACTION_CUSTOMER_SERVICE_CONVERSATION = "customer_service_conversation"
        const val ACTION_CONVERSATION = "conversation"
        const val ACTION_CONVERSATION_FAILED = "conversation_failed"
        /**
         * File uploads use the "attachment" family and image uploads the "picture" family, each
         * with a "_failed" suffix for failures.
         */
        const val ACTION_FILE_UPLOAD_SUCCESS = "attachment"
        const val ACTION_FILE_UPLOAD_FAIL = "attachment_failed"
        const val ACTION_IMAGE_UPLOAD_SUCCESS = "picture"
        const val ACTION_IMAGE_UPLOAD_FAIL = "picture_failed"
        /**
         * The block and unblock actions are shared between listing and conversation events, and
         * only page_name tells them apart.
         */
        const val ACTION_UNBLOCK_USER_SUCCESS = "unblock_user"
        const val ACTION_BLOCK_USER_SUCCESS = "block_user"
        const val ACTION_PROFILE_PRESS = "pseudonyme"
        const val ACTION_AD_INFO = "ad_info"
        const val ACTION_LONGCLICK_POPUP = "longtouch_popup"
        const val ACTION_LONGCLICK_BULK_CANCEL = "longtouch_bulkdeactivated"
        const val ACTION_LONGCLICK_BULK_ACTIVATE = "longtouch_bulkactivated"
        const val ACTION_MESSAGE_NOT_SENT = "sent_message_failed"
        const val ACTION_MESSAGE_SENT = "sent_message"
        const val ACTION_FILE_CLICK = "attachment_click"
        const val ACTION_IMAGE_CLICK = "picture_click"
        const val ACTION_SHARE_LOCATION_SUCCESS = "shared_location"
        const val ACTION_SHARE_LOCATION_FAIL = "shared_location_failed"
        const val ACTION_SHARE_LOCATION_CLICK = "shared_location_click"
        const val ACTION_DELETE_SINGLE_SUCCESS = "delete_single"
        const val ACTION_AWARENESS_CLICK = "awareness_info"
        const val ACTION_BUYER_OFFER_CLICK = "buyer_offer"
        const val ACTION_SELLER_OFFER_CLICK = "seller_offer"
        const val ACTION_DIRECT_PURCHASE_CLICK = "direct_purchase"
        const val ACTION_HOLIDAYS_BOOKING_CLICK = "online_booking_click"
        /**
         * Distinct from ACTION_FILE_UPLOAD_SUCCESS, whose value is the bare "attachment".
         */
        const val ACTION_ATTACHMENT_SUCCESS = "attachment_success"
        const val ACTION_MULTI_ATTACHMENT_SUCCESS = "multi_attachment_success"

        // Drops null values and copies the "prix" entry under the "price" key.
        @VisibleForTesting
        internal fun convertToMessagingDataLayer(originalMap: Map<String, String?>): Map<String, String> {
            // The map is insertion-ordered, so entries keep their original order and "price" comes
            // last unless it was already present.
            val returnMap = LinkedHashMap<String, String>()
            // Each non-null value is copied under its own key. For example, {"conversation_id":
            // "c1", "listid": null} becomes {"conversation_id": "c1"}, and an empty input yields
            // an empty map.
            for ((key, value) in originalMap) {
                if (value != null) {
                    returnMap[key] = value
                }
            }

            // This reads "prix" from the original map, after the null filter. The "prix" entry
            // itself is kept. For example, {"prix": "120"} becomes {"prix": "120", "price":
            // "120"}. A null "prix" adds nothing, and "price" replaces any earlier "price" entry.
            originalMap["prix"]?.let {
                returnMap[PRICE_KEY] = it
            }

            // The result holds no null values, which fits the Map<String, String> that
            // MessagingLoad's init passes to putAll.
            return returnMap
        }
    }
}
