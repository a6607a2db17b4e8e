package app.activity.compose;

import L0.a0_2;

import androidx.activity.OnBackPressedCallback;

@SuppressWarnings("all")
public final class BackPressCallback extends OnBackPressedCallback {
    public final a0_2 callback;

    public BackPressCallback(a0_2 mutableState, boolean enabled) {
        super(enabled);
        this.callback = mutableState;
    }

    /**
     * The state is read on every press, so a replaced handler takes effect without re-registering
     * this callback.
     */
    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) this.callback.getValue()).invoke();
    }
}
