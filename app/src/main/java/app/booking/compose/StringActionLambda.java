/*
 * Wraps a one-argument Kotlin callback and a string into a zero-argument Kotlin function, so code
 * that accepts a Function0 can run the callback later with that string bound in. Construction only
 * stores the three fields, and each call to invoke passes the stored string to the callback and
 * returns Unit, so calling it several times runs the callback each time.
 */
package app.booking.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Every mode does the same thing, passing the stored string to the callback. The mode value only
 * keeps separate call sites apart and has no effect on behaviour, so adding a mode needs no new
 * branch.
 */
public final class StringActionLambda implements Function0 {
    /**
     * Picks a switch case in invoke, and any int is accepted, including negatives and values above
     * 28.
     */
    public final int mode;
    /**
     * Must be non-null by the time invoke runs, because invoke calls it without a check and would
     * throw a NullPointerException.
     */
    public final Function1 callback;
    /**
     * Passed unchanged to the callback on every invoke, including null if null was stored.
     */
    public final String value;

    /**
     * The mode comes first in this constructor, unlike the other lambdas in this package, where it
     * is the last argument.
     */
    public StringActionLambda(final int mode, final Function1 callback, final String value) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    /**
     * The callback's own return value is dropped, and invoke returns Unit.INSTANCE instead, as a
     * Kotlin function with no result does.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.value);
                break;
            case 1:
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                break;
            case 3:
                this.callback.invoke(this.value);
                break;
            case 4:
                this.callback.invoke(this.value);
                break;
            case 5:
                this.callback.invoke(this.value);
                break;
            case 6:
                this.callback.invoke(this.value);
                break;
            case 7:
                this.callback.invoke(this.value);
                break;
            case 8:
                this.callback.invoke(this.value);
                break;
            case 9:
                this.callback.invoke(this.value);
                break;
            case 10:
                this.callback.invoke(this.value);
                break;
            case 11:
                this.callback.invoke(this.value);
                break;
            case 12:
                this.callback.invoke(this.value);
                break;
            case 13:
                this.callback.invoke(this.value);
                break;
            case 14:
                this.callback.invoke(this.value);
                break;
            case 15:
                this.callback.invoke(this.value);
                break;
            case 16:
                this.callback.invoke(this.value);
                break;
            case 17:
                this.callback.invoke(this.value);
                break;
            case 18:
                this.callback.invoke(this.value);
                break;
            case 19:
                this.callback.invoke(this.value);
                break;
            case 20:
                this.callback.invoke(this.value);
                break;
            case 21:
                this.callback.invoke(this.value);
                break;
            case 22:
                this.callback.invoke(this.value);
                break;
            case 23:
                this.callback.invoke(this.value);
                break;
            case 24:
                this.callback.invoke(this.value);
                break;
            case 25:
                this.callback.invoke(this.value);
                break;
            case 26:
                this.callback.invoke(this.value);
                break;
            case 27:
                this.callback.invoke(this.value);
                break;
            case 28:
                this.callback.invoke(this.value);
                break;
            // Catches every mode outside 0 to 28, for example 42 or -1, and still makes the same
            // call, so no mode value can skip the callback.
            default:
                this.callback.invoke(this.value);
                break;
        }
        // Reached after any case, since each case ends with break rather than return.
        return Unit.INSTANCE;
    }
}
