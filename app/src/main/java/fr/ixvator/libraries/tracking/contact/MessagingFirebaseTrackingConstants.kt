/*
 * Holds the string names of messaging analytics events, together with the parameter keys and fixed
 * parameter values sent alongside them. Event ids sit at the top level as plain constants. Nested
 * objects group the parameter keys (Parameters, IntegrationParameters, NotificationParameters,
 * SentParameters, DeleteBlockUnblockParameters.FROM) and the allowed values for some of them
 * (Status, DeleteBlockUnblockParameters.From). Only the string values reach analytics, so renaming
 * a constant is harmless but editing a value changes the logged event or key.
 */
package fr.ixvator.libraries.tracking.contact

object MessagingFirebaseTrackingConstants {
    // Event Ids
    const val CLICK_INTEGRATION_EVENT = "msg_click_integration"
    const val CLICK_WEB_INTEGRATION_EVENT = "msg_click_web_integration"
    const val LOAD_INBOX = "msg_load_inbox"
    const val LOAD_CONVERSATION = "msg_load_conversation"
    const val CLICK_AD_INFO_EVENT = "msg_click_ad_info"
    const val SEND_MESSAGE_EVENT = "msg_send"
    const val CLICK_PROFILE_EVENT = "msg_click_profile"
    /**
     * The constant name mentions an empty state, but the logged name is only msg_newad.
     */
    const val EMPTY_NEW_AD = "msg_newad"
    const val DELETE_USER_EVENT = "msg_delete_single"
    const val DELETE_BULK_EVENT = "msg_delete_bulk"
    const val BLOCK_USER_EVENT = "msg_block_user"
    const val UNBLOCK_USER_EVENT = "msg_unblock_user"
    const val CLICK_CONVERSATION_FROM_INBOX_EVENT = "msg_click_conversation_from_inbox"
    const val LONGCLICK_BULK_ACTIVATE = "msg_longclick_bulk"
    const val LONGCLICK_BULK_CANCEL = "msg_longclick_bulk_cancel"
    const val LONGCLICK_POPUP = "msg_longclick_popup"
    const val CLICK_REPLY_BAR_IMAGE_EVENT = "msg_click_reply_bar_image"
    const val CLICK_REPLY_BAR_FILE_EVENT = "msg_click_reply_bar_file"
    /**
     * The constant says UNKNOWN, but the logged event ends in _error, so reports list it under
     * that name.
     */
    const val CLICK_REPLY_BAR_UNKNOWN_EVENT = "msg_click_reply_bar_error"
    const val CLICK_REPLY_BAR_LOCATION_EVENT = "msg_click_reply_bar_location"
    const val UPLOAD_IMAGE_EVENT = "msg_upload_image"
    const val UPLOAD_FILE_EVENT = "msg_upload_file"
    const val SEND_SHARED_LOCATION_EVENT = "msg_send_shared_location"
    const val PERSONAL_DATA_CLICK_EVENT = "msg_click_personal_data"
    const val CLICK_AWARENESS_EVENT = "msg_click_awareness"
    /**
     * The multi-attachment upload logs msg_multi_upload, while the single-file case below logs
     * msg_single_upload.
     */
    const val UPLOAD_ATTACHMENT_EVENT = "msg_multi_upload"
    const val UPLOAD_SINGLE_ATTACHMENT_EVENT = "msg_single_upload"
    const val NOTIFICATION_MESSAGING_ACTIVATION_EVENT = "msg_activation_displayed"
    /**
     * Despite its CLICK name, this value records the discover action; the actual activate click is
     * the next constant.
     */
    const val NOTIFICATION_MESSAGING_ACTIVATION_CLICK_EVENT = "msg_activation_discover"
    const val NOTIFICATION_MESSAGING_ACTIVATE_CLICK_EVENT = "msg_activation_activate"
    const val NOTIFICATION_MESSAGING_ACTIVATION_NEXT_CLICK_EVENT = "msg_activation_next"
    const val BUYER_OFFER_CLICK_EVENT = "msg_click_buyer_offer"
    const val SELLER_OFFER_CLICK_EVENT = "msg_click_seller_offer"
    const val DIRECT_PURCHASE_CLICK_EVENT = "msg_click_direct_purchase"
    const val PAYMENT_WARNING_CLOSE_EVENT = "msg_payment_warning_close"
    const val PAYMENT_WARNING_DISPLAYED_EVENT = "msg_payment_warning_displayed"
    /**
     * The holidays booking click is logged under the generic online booking name.
     */
    const val HOLIDAYS_BOOKING_CLICK_EVENT = "msg_click_online_booking"
    const val NOTIFICATION_RECEIVED_EVENT = "msg_notification_received"
    const val NOTIFICATION_OPENED_EVENT = "msg_notification_opened"
    const val NOTIFICATION_DISMISSED_EVENT = "msg_notification_dismissed"
    const val NOTIFICATION_OPTIN_DISPLAYED_EVENT = "msg_notif_optin_displayed"
    const val NOTIFICATION_OPTIN_REDIRECT_EVENT = "msg_notif_optin_redirect"
    const val NOTIFICATION_OPTIN_CLOSE_EVENT = "msg_notif_optin_close"

    // Param keys
    object Parameters {
        /**
         * Shared key whose values come from the Status object below.
         */
        const val STATUS = "status"
    }

    object IntegrationParameters {
        const val INTEGRATION_TYPE = "integration_type"
        const val INTEGRATION_URL = "integration_url"
    }

    // Param values
    object Status {
        /**
         * OK_NEW is a separate success value from OK, so both must be counted when totalling
         * successes.
         */
        const val OK = "OK"
        const val OK_NEW = "OK_NEW"
        const val UNKNOWN_ERROR = "unknown_error"
    }

    object DeleteBlockUnblockParameters {
        /**
         * Key under which one of the From values below is sent.
         */
        const val FROM = "from"

        /**
         * UNKNOWN is the fallback value when the origin is neither the inbox nor a conversation.
         */
        object From {
            const val INBOX = "inbox"
            const val CONVERSATION = "conversation"
            const val UNKNOWN = "unknown"
        }
    }

    // Notification parameters
    object NotificationParameters {
        /**
         * Uses the same msg_type key as SentParameters.MESSAGE_TYPE, so both events report message
         * type under one name.
         */
        const val MESSAGE_TYPE = "msg_type"
    }

    object SentParameters {
        const val MESSAGE_TYPE = "msg_type"
        /**
         * Uses the same from key as DeleteBlockUnblockParameters.FROM.
         */
        const val FROM = "from"
    }
}
