/*
 * Query parameter names, boolean string values and the HTTP status that the messages client turns
 * into a conversation-not-found error.
 */
@file:JvmName("MessagesApiClientKt")

package com.oblera.domain.messaging.repositories.source.message

const val PARAM_EXPANDED = "expanded"
const val PARAM_PRESENCE = "presenceStatus"
const val PARAM_NEXT = "next"
const val PARAM_REVERSE = "reverse"
const val PARAM_START_MESSAGE_ID = "pageHash"
const val TRUE_STRING = "true"
const val FALSE_STRING = "false"
const val CREATE_CONVERSATION_NOT_FOUND_STATUS = 404
