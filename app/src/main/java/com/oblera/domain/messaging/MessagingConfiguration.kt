/*
 * Mutable holder for messaging settings: the push key and value, auth and content-type header
 * names and values, the icon URL extension, the app version and a click-enable delay. Each setting
 * starts from a constant in MessagingConfigurationKt, except appVersion, which starts as
 * "undefined".
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.utils.requireNonNull

class MessagingConfiguration {
    var isDebugMode: Boolean = false
    var integrationIconUrlExtension: String = INTEGRATION_ICON_URL_EXTENSION
        set(value) {
            value.requireNonNull()
            field = value
        }
    var messagingPushKey: String = MESSAGING_PUSH_KEY
    var messagingPushValue: String = MESSAGING_PUSH_VALUE
    var authHeaderName: String = MESSAGING_COOKIE_HEADER_NAME
    var authHeaderValuePrefix: String = DEFAULT_PREFIX
    var contentTypeHeaderName: String = CONTENT_TYPE_HEADER_NAME
    var contentTypeHeaderValue: String = CONTENT_TYPE_HEADER_VALUE
    var appVersion: String = "undefined"
    var timeToWaitBeforeEnableClickingInMilliseconds: Long = TIME_TO_WAIT_BEFORE_ENABLE_CLICK_IN_MILLISECONDS
}
