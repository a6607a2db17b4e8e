package com.oblera.domain.messaging.ui.conversation

import com.oblera.domain.messaging.model.message.Message

/**
 * Told first of a click on a message; returns true when it has handled the click, and the
 * message's own action then does not run.
 */
interface MessageClickListener {
    fun <T : Message> onMessageClicked(message: T?): Boolean

    fun onMessageClicked(): Boolean
}
