/*
 * Has no cause and no details beyond its fixed message.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class ConversationNotFoundException extends MessagingException {

    public ConversationNotFoundException() {
        super("Conversation not found");
    }
}
