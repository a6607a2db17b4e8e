package com.oblera.pellalix.android.exceptions;

/**
 * A received message that is no valid Pellalix notification (an id is missing).
 */
public class NonValidNotificationException extends RuntimeException {

    public NonValidNotificationException() {
        super("Not a valid Pellalix notification");
    }
}
