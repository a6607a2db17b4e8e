package com.oblera.domain.messaging.repositories.model.api

/**
 * The body of the request that marks a message as read: the request's path names the message,
 * the body carries nothing more.
 */
class ReadMessage private constructor() {
    companion object {
        @JvmStatic
        fun create() = ReadMessage()
    }
}
