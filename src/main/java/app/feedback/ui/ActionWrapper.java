package app.feedback.ui;

import Qd0.A_2;

import android.net.Uri;

import app.image.state.ImageUriState;

/**
 * Runs the wrapped action, then returns Unit, or TRUE for variant 2, or a Uri for variants 14 and
 * 15.
 */
public final class ActionWrapper implements he0.a_2 {
    // Selects what is returned after the wrapped action runs.
    public final int variant;
    public final he0.a_2 action;

    public ActionWrapper(int variant, he0.a_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only variants 5, 8 and the default tolerate a null action; all others throw if it is
        // null.
        switch (this.variant) {
            case 0: {
                this.action.invoke();
                return A_2.a;
            }
            case 1: {
                this.action.invoke();
                return A_2.a;
            }
            case 2: {
                this.action.invoke();
                // Variant 2 returns TRUE after the action, for callers that expect a Boolean.
                return Boolean.TRUE;
            }
            case 3: {
                this.action.invoke();
                return A_2.a;
            }
            case 4: {
                this.action.invoke();
                return A_2.a;
            }
            case 5: {
                he0.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return A_2.a;
            }
            case 6: {
                this.action.invoke();
                return A_2.a;
            }
            case 7: {
                this.action.invoke();
                return A_2.a;
            }
            case 8: {
                he0.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return A_2.a;
            }
            case 9: {
                this.action.invoke();
                return A_2.a;
            }
            case 10: {
                this.action.invoke();
                return A_2.a;
            }
            case 11: {
                this.action.invoke();
                return A_2.a;
            }
            case 12: {
                this.action.invoke();
                return A_2.a;
            }
            case 13: {
                this.action.invoke();
                return A_2.a;
            }
            case 14: {
                he0.a_2 action = this.action;
                // The action is invoked a second time when preferredUri is null, so it must be
                // side-effect free and return a state every time.
                Uri preferredUri = ((ImageUriState) action.invoke()).preferredUri;
                // Falls back to defaultUri only when preferredUri is null; that fallback may also
                // be null.
                return preferredUri == null ? ((ImageUriState) action.invoke()).defaultUri : preferredUri;
            }
            case 15: {
                he0.a_2 action = this.action;
                Uri preferredUri = ((ImageUriState) action.invoke()).preferredUri;
                return preferredUri == null ? ((ImageUriState) action.invoke()).defaultUri : preferredUri;
            }
            case 16: {
                this.action.invoke();
                return A_2.a;
            }
            case 17: {
                this.action.invoke();
                return A_2.a;
            }
            case 18: {
                this.action.invoke();
                return A_2.a;
            }
            case 19: {
                this.action.invoke();
                return A_2.a;
            }
            case 20: {
                this.action.invoke();
                return A_2.a;
            }
            case 21: {
                this.action.invoke();
                return A_2.a;
            }
            case 22: {
                this.action.invoke();
                return A_2.a;
            }
            case 23: {
                this.action.invoke();
                return A_2.a;
            }
            case 24: {
                this.action.invoke();
                return A_2.a;
            }
            case 25: {
                this.action.invoke();
                return A_2.a;
            }
            case 26: {
                this.action.invoke();
                return A_2.a;
            }
            case 27: {
                this.action.invoke();
                return A_2.a;
            }
            case 28: {
                this.action.invoke();
                return A_2.a;
            }
            default: {
                he0.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return A_2.a;
            }
        }
    }
}
