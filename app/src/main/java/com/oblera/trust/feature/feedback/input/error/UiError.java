package com.oblera.trust.feature.feedback.input.error;

import java.io.Serializable;

/**
 * Model for error displayed in the <code>ErrorFragment</code> fragment.
 */
public class UiError implements Serializable {

    /**
     * May be null, which makes ErrorFragment show the general message.
     */
    private final Throwable throwable;

    public UiError(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
