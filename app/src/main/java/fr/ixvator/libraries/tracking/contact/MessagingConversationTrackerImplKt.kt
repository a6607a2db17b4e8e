/*
 * Holds the shared constants used to build messaging conversation events. These are the fixed
 * project, page and event names, and the journey id prefix that MessagingConversationTrackerImpl
 * joins to each action with a hyphen. They also include the datalayer keys and one action value
 * per tracked interaction. The JvmName annotation fixes the Java class name of these top-level
 * declarations.
 */
@file:JvmName("MessagingConversationTrackerImplKt")

package fr.ixvator.libraries.tracking.contact

const val PROJECT_NAME = "messaging_conversation"
const val PAGE_NAME = "messaging_conversation"

const val EVENT_NAME = "messaging"
const val JOURNEY_ID_PREFIX = "messaging-messaging_conversation"

// Keys
const val KEY_PROJECT_NAME = "project_name"
const val KEY_AD_LIST_ID = "ad_listid"
const val KEY_STEP_NAME = "step_name"
const val KEY_PAGE_NAME = "page_name"
const val KEY_ACTION = "action"
const val KEY_ACTION_VALUE = "action_value"

// Actions
const val CONVERSATION = "conversation"
const val CONVERSATION_FAILED = "conversation_failed"
const val PSEUDONYM = "pseudonyme"
const val AD_INFO = "ad_info"
const val BLOCK_USER = "block_user"
const val UNBLOCK_USER = "unblock_user"
const val DELETE_SINGLE = "delete_single"
const val DISPLAY_RENEWAL = "display_renewal"
const val ACTIVATE_RENEWAL = "activate_renewal"
const val REFUSE_RENEWAL = "refuse_renewal"
const val ATTACHMENT_SUCCESS = "attachment_success"
const val ATTACHMENT_FAILED = "attachment_failed"
const val MULTI_ATTACHMENT_SUCCESS = "multi_attachment_success"
const val SENT_MESSAGE = "sent_message"
const val SENT_MESSAGE_FAILED = "sent_message_failed"
const val CUSTOMER_SERVICE_CONVERSATION = "customer_service_conversation"
