/*
 * Carries a fixed message only, naming neither the sources tried nor why they failed.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class NoValidDataSourceAvailableException extends MessagingException {

    public NoValidDataSourceAvailableException() {
        super("No valid data source available");
    }
}
