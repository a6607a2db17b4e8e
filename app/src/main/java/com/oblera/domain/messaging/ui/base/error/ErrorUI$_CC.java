package com.oblera.domain.messaging.ui.base.error;

/**
 * Holds the default body for ErrorUI.showGenericError, so implementers that skip it get a no-op.
 */
public final class ErrorUI$_CC {

    // Default implementation does nothing.
    public static void $default$showGenericError(ErrorUI errorUI, UiError error) {
    }
}
