/*
 * Built from the error that unblocking a user raised, handed to the parent constructor.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class UnblockUserException extends MessagingException {

    public UnblockUserException(Throwable throwable) {
        super(throwable);
    }
}
