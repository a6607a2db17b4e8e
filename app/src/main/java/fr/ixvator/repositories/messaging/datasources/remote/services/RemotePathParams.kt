/*
 * Holds Retrofit path placeholder names; the services splice USER_ID into both URL templates and
 * @Path keys, keeping them matched.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

internal const val USER_ID = "userId"
internal const val ITEM_ID = "itemId"
internal const val ITEM_TYPE = "itemType"
internal const val PARTNER_ID = "partnerId"
internal const val CONVERSATION_ID = "conversationId"
internal const val MESSAGE_ID = "messageId"
