/*
 * String keys for intent extras, and the action names used by messaging screens and notifications.
 */
package com.oblera.domain.messaging.ui.utils

// Intent extra keys
const val CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA"
const val INTEGRATION_DISPLAY_NAME = "INTEGRATION_DISPLAY_NAME"
const val INTEGRATION_NAME = "INTEGRATION_NAME"
const val INTEGRATION_FLOW_URL = "INTEGRATION_FLOW_URL"
const val INTEGRATION_CALLBACK_URL = "INTEGRATION_CALLBACK_URL"
const val CONVERSATION_ID = "CONVERSATION_ID"
const val PARTNER_ID = "PARTNER_ID"
/**
 * The stored key text differs from the constant's name, so anyone reading the extra by raw string
 * must use the value.
 */
const val SUBJECT = "CONVERSATION_SUBJECT"
const val PARTNER_NAME = "PARTNER_USERNAME"
const val PARTNER_PROFILE_PICTURE_URL = "PARTNER_PROFILE_PICTURE_URL"
const val LOCATION_DATA = "LOCATION_DATA"
const val ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION"
const val CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA"
/**
 * Prefix for the action and notification keys below; changing it changes every derived string, so
 * senders and receivers must be built with the same value.
 */
private const val PACKAGE = "com.oblera.domain.messaging.getUi.utils"
const val DISMISS_ACTION = "$PACKAGE.DismissAction"
const val REPLY_ACTION = "$PACKAGE.ReplyAction"
const val KEY_NOTIFICATION = "$PACKAGE.key_notification"
const val DIRECT_REPLY_PRESENTER_LIST = "$PACKAGE.direct_reply_presenter_list"
const val KEY_NOTIFICATION_LIST = "$PACKAGE.key_notification"
