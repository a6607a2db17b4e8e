/*
 * Built from the error that blocking a user raised, handed to the parent constructor.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class BlockUserException extends MessagingException {

    public BlockUserException(Throwable throwable) {
        super(throwable);
    }
}
