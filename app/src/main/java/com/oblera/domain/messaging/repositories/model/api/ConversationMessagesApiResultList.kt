/*
 * Holds the messages list found under the page's _embedded key.
 */
package com.oblera.domain.messaging.repositories.model.api

class ConversationMessagesApiResultList(val messages: List<MessageApiResult>)
