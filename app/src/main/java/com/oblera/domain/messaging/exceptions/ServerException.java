/*
 * Built through the parent's no-argument constructor, with no message or cause passed.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class ServerException extends MessagingException {

    public ServerException() {
        super();
    }
}
