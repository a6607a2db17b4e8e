/*
 * Fixed message only; no cause or ad identifier is kept.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class NoAdException extends MessagingException {

    public NoAdException() {
        super("No ad found");
    }
}
