/*
 * Adapts a zero-argument function into another Function0 whose invoke runs the wrapped action and
 * then chooses a return value by variant. Most variants discard the action's result and return
 * Unit, and variant 2 returns Boolean.TRUE. Variants 14 and 15 read the result as an ImageUriState
 * and return a Uri. Only variants 5 and 8 and values outside 0 to 28 tolerate a null action; every
 * other variant calls it directly.
 */
package app.feedback.ui;

import kotlin.Unit;

import android.net.Uri;

import app.image.state.ImageUriState;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    // Selects what is returned after the wrapped action runs.
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 28, such as -1 or 29, falls through to the default branch.
        switch (this.variant) {
            // Variants 0, 1, 3, 4, 6, 7, 9 to 13 and 16 to 28 all behave the same way: they run
            // the action, drop its result and return Unit. With a null action they throw
            // NullPointerException.
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // This is the only branch that returns a Boolean; it is always TRUE, whatever the
            // action produced.
            case 2: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                // Copying the field into a local and testing it makes a null action a no-op that
                // still returns Unit.
                kotlin.jvm.functions.Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.functions.Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // The action must return an ImageUriState, or the cast throws ClassCastException. When
            // preferredUri is non-null it is returned after a single call. When it is null, the
            // action is invoked a second time and that second result's defaultUri is returned, so
            // the action runs twice and the answer can itself be null.
            case 14: {
                kotlin.jvm.functions.Function0 action = this.action;
                Uri preferredUri = ((ImageUriState) action.invoke()).preferredUri;
                return preferredUri == null ? ((ImageUriState) action.invoke()).defaultUri : preferredUri;
            }
            case 15: {
                // Same lookup as variant 14. For example, if both calls return a state whose
                // preferredUri is null and whose defaultUri is u, the result is u.
                kotlin.jvm.functions.Function0 action = this.action;
                Uri preferredUri = ((ImageUriState) action.invoke()).preferredUri;
                return preferredUri == null ? ((ImageUriState) action.invoke()).defaultUri : preferredUri;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Like variants 5 and 8, the default branch treats a null action as a no-op and
                // returns Unit.
                kotlin.jvm.functions.Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
