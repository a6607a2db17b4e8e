/*
 * Holds the string event names and parameter keys for messaging analytics, with no behavior of its
 * own. Call sites pair a top-level event name with keys from one of the nested parameter objects
 * and, where the value set is fixed, with values from Status or From. Every entry is a
 * compile-time constant, so each caller embeds the string itself, and changing a value changes
 * what gets reported without any change at the call sites.
 */
package fr.ixvator.features.messaging.tracking

object MessagingFirebaseTrackingConstants {
    /**
     * Every event name starts with msg_, but several values differ from their constant names. For
     * example, CLICK_REPLY_BAR_UNKNOWN_EVENT sends msg_click_reply_bar_error,
     * UPLOAD_ATTACHMENT_EVENT sends msg_multi_upload and HOLIDAYS_BOOKING_CLICK_EVENT sends
     * msg_click_online_booking, so search by value when matching reports.
     */
    const val LOAD_INBOX = "msg_load_inbox"
    const val LOAD_CONVERSATION = "msg_load_conversation"
    const val CLICK_AWARENESS_EVENT = "msg_click_awareness"
    const val SEND_MESSAGE_EVENT = "msg_send"
    const val UPLOAD_SINGLE_ATTACHMENT_EVENT = "msg_single_upload"
    const val UPLOAD_ATTACHMENT_EVENT = "msg_multi_upload"
    const val UPLOAD_IMAGE_EVENT = "msg_upload_image"
    const val UPLOAD_FILE_EVENT = "msg_upload_file"
    const val SEND_SHARED_LOCATION_EVENT = "msg_send_shared_location"
    const val DELETE_USER_EVENT = "msg_delete_single"
    const val DELETE_BULK_EVENT = "msg_delete_bulk"
    const val BLOCK_USER_EVENT = "msg_block_user"
    const val UNBLOCK_USER_EVENT = "msg_unblock_user"
    const val PAYMENT_WARNING_DISPLAYED_EVENT = "msg_payment_warning_displayed"
    const val PAYMENT_WARNING_CLOSE_EVENT = "msg_payment_warning_close"
    const val NOTIFICATION_RECEIVED_EVENT = "msg_notification_received"
    const val NOTIFICATION_DISMISSED_EVENT = "msg_notification_dismissed"
    const val NOTIFICATION_OPENED_EVENT = "msg_notification_opened"
    const val NOTIFICATION_OPTIN_DISPLAYED_EVENT = "msg_notif_optin_displayed"
    const val NOTIFICATION_OPTIN_CLOSE_EVENT = "msg_notif_optin_close"
    const val NOTIFICATION_OPTIN_REDIRECT_EVENT = "msg_notif_optin_redirect"
    const val CLICK_CONVERSATION_FROM_INBOX_EVENT = "msg_click_conversation_from_inbox"
    const val CLICK_AD_INFO_EVENT = "msg_click_ad_info"
    const val CLICK_INTEGRATION_EVENT = "msg_click_integration"
    const val CLICK_WEB_INTEGRATION_EVENT = "msg_click_web_integration"
    const val CLICK_REPLY_BAR_IMAGE_EVENT = "msg_click_reply_bar_image"
    const val CLICK_REPLY_BAR_FILE_EVENT = "msg_click_reply_bar_file"
    const val CLICK_REPLY_BAR_LOCATION_EVENT = "msg_click_reply_bar_location"
    const val CLICK_REPLY_BAR_UNKNOWN_EVENT = "msg_click_reply_bar_error"
    const val CLICK_PROFILE_EVENT = "msg_click_profile"
    const val DIRECT_PURCHASE_CLICK_EVENT = "msg_click_direct_purchase"
    const val BUYER_OFFER_CLICK_EVENT = "msg_click_buyer_offer"
    const val SELLER_OFFER_CLICK_EVENT = "msg_click_seller_offer"
    const val HOLIDAYS_BOOKING_CLICK_EVENT = "msg_click_online_booking"
    const val PERSONAL_DATA_CLICK_EVENT = "msg_click_personal_data"
    /**
     * These are the values for the Parameters.STATUS key; OK_NEW and OK are uppercase while
     * unknown_error is lowercase, so compare them exactly as written.
     */
    object Status {
        const val OK_NEW = "OK_NEW"
        const val OK = "OK"
        const val UNKNOWN_ERROR = "unknown_error"
    }

    object Parameters {
        const val STATUS = "status"
    }

    /**
     * MESSAGE_TYPE here is the same string, msg_type, as NotificationParameters.MESSAGE_TYPE, so
     * sent and notification events report the message type under one key.
     */
    object SentParameters {
        const val FROM = "from"
        const val MESSAGE_TYPE = "msg_type"
    }

    /**
     * FROM equals SentParameters.FROM, and the nested From object lists the values sent with it.
     */
    object DeleteBlockUnblockParameters {
        const val FROM = "from"

        object From {
            const val CONVERSATION = "conversation"
            const val INBOX = "inbox"
            const val UNKNOWN = "unknown"
        }
    }

    object NotificationParameters {
        const val MESSAGE_TYPE = "msg_type"
    }

    /**
     * Both keys are plain strings, so an event can carry the integration type and its URL side by
     * side.
     */
    object IntegrationParameters {
        const val INTEGRATION_TYPE = "integration_type"
        const val INTEGRATION_URL = "integration_url"
    }
}
