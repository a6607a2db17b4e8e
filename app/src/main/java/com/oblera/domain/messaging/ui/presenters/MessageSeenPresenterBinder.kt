/*
 * Single callback that reports a message as presented.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.model.message.Message

interface MessageSeenPresenterBinder {
    fun onMessagePresented(message: Message)
}
