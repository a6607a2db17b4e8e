/*
 * Turns a throwable into a UiError: subclasses supply a specific error from createConcreteError,
 * and when that returns null, create falls back to a plain UiError wrapping the throwable.
 */
package com.oblera.trust.feature.feedback.input.error;

public abstract class ErrorFactory {

    public UiError create(Throwable throwable) {
        UiError error = createConcreteError(throwable);

        if (error == null) {
            error = createGenericViewError(throwable);
        }

        return error;
    }

    private UiError createGenericViewError(Throwable throwable) {
        return new UiError(throwable);
    }

    protected abstract UiError createConcreteError(Throwable throwable);
}
