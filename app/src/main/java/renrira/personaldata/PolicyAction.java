/*
 * Implements a no-argument Kotlin function that drops input focus and then, if a keyboard
 * controller was supplied, hides the soft keyboard, returning Unit. Every branch of invoke runs
 * these same two steps in the same order.
 */
package renrira.personaldata;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

public final class PolicyAction implements Function0 {
    public final int kind;
    public final SoftwareKeyboardController callback;
    public final FocusManager controller;

    /**
     * The keyboardController argument is stored in the field named callback, and the FocusManager
     * is stored in controller.
     */
    public PolicyAction(FocusManager controller, SoftwareKeyboardController keyboardController, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = keyboardController;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.controller.clearFocus(false);
                SoftwareKeyboardController keyboardController = this.callback;
                // The keyboard controller may be null, and then only focus is cleared; when it is
                // present it must be a DelegatingSoftwareKeyboardController, or the cast throws
                // ClassCastException.
                if(keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController)keyboardController).hide();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.controller.clearFocus(false);
                SoftwareKeyboardController keyboardController = this.callback;
                if(keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController)keyboardController).hide();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.controller.clearFocus(false);
                SoftwareKeyboardController keyboardController = this.callback;
                if(keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController)keyboardController).hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
