/*
 * Declares two file-private string constants, one for userId and one for conversationId.
 */
@file:JvmName("InboxApiRestKt")

package com.oblera.domain.messaging.repositories.source.inbox

private const val USER_ID = "userId"
private const val CONVERSATION_ID = "conversationId"
