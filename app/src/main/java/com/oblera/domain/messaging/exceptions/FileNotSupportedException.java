/*
 * Holds only a fixed message, with no cause or file details attached.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class FileNotSupportedException extends MessagingException {

    public FileNotSupportedException() {
        super("File not supported");
    }
}
