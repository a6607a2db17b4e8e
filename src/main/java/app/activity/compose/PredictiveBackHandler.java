/*
 * Bridges the platform back callbacks to a progress handler object (H1_2) that is rebuilt per
 * gesture.
 */
package app.activity.compose;

import Nf0.B_2;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.measurement.H1_2;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class PredictiveBackHandler extends OnBackPressedCallback {
    /**
     * Coroutine scope passed to each H1_2 this callback creates.
     */
    public B_2 scope;
    /**
     * True from handleOnBackStarted until a press or cancel ends the gesture.
     */
    public boolean isBackInProgress;
    public H1_2 progressHandler;
    public Function2 onBack;

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        H1_2 handler = this.progressHandler;
        if (handler != null) {
            handler.h();
        }
        H1_2 handler2 = this.progressHandler;
        if (handler2 != null) {
            handler2.n();
        }
        this.isBackInProgress = false;
    }

    @Override
    public final void handleOnBackPressed() {
        H1_2 handler = this.progressHandler;
        // A leftover handler that reports false from l() is released with h() and dropped, so a
        // new one is built below.
        if (handler != null && !handler.l()) {
            handler.h();
            this.progressHandler = null;
        }
        if (this.progressHandler == null) {
            // A press with no gesture in progress gets a handler built with false, unlike the true
            // passed in handleOnBackStarted.
            this.progressHandler = new H1_2(this.scope, false, this.onBack, this);
        }
        H1_2 handler2 = this.progressHandler;
        if (handler2 != null) {
            // close() and then n() run on whichever handler is current, whether it came from the
            // gesture or was just built.
            handler2.close();
        }
        H1_2 handler3 = this.progressHandler;
        if (handler3 != null) {
            handler3.n();
        }
        this.isBackInProgress = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        H1_2 handler = this.progressHandler;
        if (handler != null) {
            handler.m(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        H1_2 handler = this.progressHandler;
        // Any previous handler gets h() before it is replaced. When the callback is disabled, no
        // new handler is built and the old reference stays assigned.
        if (handler != null) {
            handler.h();
        }
        if (isEnabled()) {
            this.progressHandler = new H1_2(this.scope, true, this.onBack, this);
        }
        this.isBackInProgress = true;
    }

    public PredictiveBackHandler(boolean enabled) {
        super(enabled);
    }
}
