/*
 * Unchecked-free IOException subtype signalling a timeout, built either bare or wrapping a cause.
 */
package com.oblera.pellalix.android.exceptions;

import java.io.IOException;

public class TimeoutError extends IOException {

    public static final long serialVersionUID = -6469766654369165864L;

    public TimeoutError() {
        super();
    }

    public TimeoutError(Throwable exception) {
        super(exception);
    }

}
