/*
 * Wraps an optional OnBackPressedDispatcher in a Kotlin Function0, so callers can trigger a back
 * press just by invoking it. The dispatcher and an integer kind are fixed at construction, and
 * invoke reads them, forwards the call and returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that forwards to the dispatcher's onBackPressed() and returns Unit, so it can be
 * passed wherever a Function0 is expected.
 */
public final class BackPressedCallback implements Function0 {
    /**
     * Selects a branch in invoke, but every branch, default included, makes the same call, so any
     * value gives the same behaviour.
     */
    public final int kind;
    /**
     * Read on each invoke, so the dispatcher given at construction is the one used for the
     * object's whole life.
     */
    public final OnBackPressedDispatcher backPressedDispatcher;

    public BackPressedCallback(OnBackPressedDispatcher backPressedDispatcher, int kind) {
        this.kind = kind;
        this.backPressedDispatcher = backPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = this.backPressedDispatcher;
                // A null dispatcher makes invoke a no-op that still returns Unit instead of
                // throwing.
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                OnBackPressedDispatcher onBackPressedDispatcher2 = this.backPressedDispatcher;
                if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                }
                return Unit.INSTANCE;
            case 2:
                OnBackPressedDispatcher onBackPressedDispatcher3 = this.backPressedDispatcher;
                if (onBackPressedDispatcher3 != null) {
                    onBackPressedDispatcher3.onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                OnBackPressedDispatcher onBackPressedDispatcher4 = this.backPressedDispatcher;
                if (onBackPressedDispatcher4 != null) {
                    onBackPressedDispatcher4.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
