/*
 * Runs a back action that is read from a Compose MutableState each time back is pressed, so
 * storing a new Function0 in that state changes the action without registering a new callback.
 */
package app.activity.compose;

import androidx.compose.runtime.MutableState;

import androidx.activity.OnBackPressedCallback;

@SuppressWarnings("all")
public final class BackPressCallback extends OnBackPressedCallback {
    public final MutableState callback;

    public BackPressCallback(MutableState mutableState, boolean enabled) {
        super(enabled);
        this.callback = mutableState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) this.callback.getValue()).invoke();
    }
}
