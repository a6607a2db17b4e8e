/*
 * Zero-argument callback that pairs a captured callback with one write to a MutableState. The page
 * fixed at construction picks the value written and whether the write comes before or after the
 * callback. Most pages write a Boolean, page 4 writes null, and page 14 and the default write an
 * empty string, so the state's value type must match the page. Every branch returns Unit.
 */
package ralvolin;

import L0.MutableState;

import kotlin.Unit;

import app.media2.ChatScreenKt;

import app.state.AbstractRunnable;

import kotlin.jvm.functions.Function0;

// Click handler; page selects which state update runs around the callback.
public final class PromotionCallback implements Function0 {
    /**
     * May be null only where page 6 is used; that branch checks it, while every other branch
     * invokes it unconditionally.
     */
    public final Function0 callback;
    public final MutableState state;
    public final int page;

    /**
     * Both constructors set the same three fields; they differ only in argument order.
     */
    public PromotionCallback(final Function0 callback,
                                           final MutableState state,
                                           final int page) {
        this.page = page;
        this.callback = callback;
        this.state = state;
    }

    public PromotionCallback(final MutableState state,
                                           final Function0 callback,
                                           final int page) {
        this.page = page;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.page) {
            // Pages 0, 1 and 19 set the state true before the callback, so the callback already
            // sees true.
            case 0:
                final MutableState mutableState0 = this.state;
                mutableState0.setValue(Boolean.TRUE);
                this.callback.invoke();
                break;
            case 1:
                final MutableState mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                this.callback.invoke();
                break;
            // Page 2 writes true only after the callback returns; if the callback throws, the
            // state is left unchanged.
            case 2:
                this.callback.invoke();
                final MutableState mutableStateAfterCallback = this.state;
                mutableStateAfterCallback.setValue(Boolean.TRUE);
                break;
            // Pages 3 and 5 set the state false before running the callback.
            case 3:
                final MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            // Page 4 clears the state to null, so it must accept a null value.
            case 4:
                final MutableState mutableState3 = this.state;
                mutableState3.setValue(null);
                this.callback.invoke();
                break;
            case 5:
                final MutableState mutableStateReset = this.state;
                mutableStateReset.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            // Page 6 runs either the callback or the state write, never both: with a callback it
            // leaves the state untouched, and without one it sets the state true.
            case 6:
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                final MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.TRUE);
                break;
            case 7:
                final MutableState mutableState5 = this.state;
                // Page 7 acts only when readFlag on the state returns false; it then sets the
                // state true and runs the callback, and otherwise does nothing.
                if (!AbstractRunnable.readFlag(mutableState5)) {
                    mutableState5.setValue(Boolean.TRUE);
                    this.callback.invoke();
                    break;
                }
                break;
            // Page 8 runs the callback, then sets the state false.
            case 8:
                this.callback.invoke();
                final MutableState mutableState6 = this.state;
                mutableState6.setValue(Boolean.FALSE);
                break;
            // Pages 9 through 13 behave the same: they run the callback, then pass the state to
            // ChatScreenKt.dismissDialog.
            case 9:
                this.callback.invoke();
                ChatScreenKt.dismissDialog(this.state);
                break;
            case 10:
                this.callback.invoke();
                ChatScreenKt.dismissDialog(this.state);
                break;
            case 11:
                this.callback.invoke();
                ChatScreenKt.dismissDialog(this.state);
                break;
            case 12:
                this.callback.invoke();
                ChatScreenKt.dismissDialog(this.state);
                break;
            case 13:
                this.callback.invoke();
                ChatScreenKt.dismissDialog(this.state);
                break;
            // Page 14 resets a text state to an empty string after the callback.
            case 14:
                this.callback.invoke();
                final MutableState mutableState7 = this.state;
                mutableState7.setValue("");
                break;
            // Page 15 runs the callback and then sets false, page 18 does the same, while pages 16
            // and 17 set true after the callback.
            case 15:
                this.callback.invoke();
                final MutableState mutableStateCleared = this.state;
                mutableStateCleared.setValue(Boolean.FALSE);
                break;
            case 16:
                this.callback.invoke();
                final MutableState mutableStateSet = this.state;
                mutableStateSet.setValue(Boolean.TRUE);
                break;
            case 17:
                this.callback.invoke();
                final MutableState mutableStateSetAgain = this.state;
                mutableStateSetAgain.setValue(Boolean.TRUE);
                break;
            case 18:
                this.callback.invoke();
                final MutableState mutableState8 = this.state;
                mutableState8.setValue(Boolean.FALSE);
                break;
            case 19:
                final MutableState mutableState9 = this.state;
                mutableState9.setValue(Boolean.TRUE);
                this.callback.invoke();
                break;
            // Any page outside 0 to 19 sets the state to an empty string before running the
            // callback.
            default:
                final MutableState mutableState10 = this.state;
                mutableState10.setValue("");
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
