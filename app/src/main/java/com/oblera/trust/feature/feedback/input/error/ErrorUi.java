package com.oblera.trust.feature.feedback.input.error;

/**
 * This interface defines methods to show errors in UI.
 */
public interface ErrorUi {

    /**
     * Shows an error screen for errors with no more specific handling.
     */
    void showGenericError(UiError uiError);
}
