/*
 * Signals, with a fixed message and no cause, that an integration is in progress; create matches
 * the constructor.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class IntegrationOnGoingException extends MessagingException {

    public IntegrationOnGoingException() {
        super("An integration is on going");
    }

    public static IntegrationOnGoingException create() {
        return new IntegrationOnGoingException();
    }
}
