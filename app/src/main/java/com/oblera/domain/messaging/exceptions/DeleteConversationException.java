/*
 * Built from the error that deleting a conversation raised, handed to the parent constructor.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class DeleteConversationException extends MessagingException {

    public DeleteConversationException(Throwable throwable) {
        super(throwable);
    }
}
