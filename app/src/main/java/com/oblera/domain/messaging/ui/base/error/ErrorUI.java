package com.oblera.domain.messaging.ui.base.error;

/**
 * A screen that can show an error; showing nothing unless it overrides {@link #showGenericError}.
 */
public interface ErrorUI {

    default void showGenericError(UiError error) {
        ErrorUI$_CC.$default$showGenericError(this, error);
    }
}
