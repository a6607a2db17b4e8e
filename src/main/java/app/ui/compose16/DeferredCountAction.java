/*
 * Zero-argument action that computes a new count and hands it to a setter. With callback 0 it uses
 * $minLength minus $offset, and with any other callback $minLength plus $offset. It clamps the
 * result with CoercionUtils.coerceIn against offset1, then passes the Integer to $valueSetter.
 */
package app.ui.compose16;

import app.welletra.CoercionUtils;

import ranges.RetryBackoff;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeferredCountAction implements Function0 {
    public final int callback;
    public final int $minLength;
    public final int $offset;
    public final Function1 $valueSetter;
    public final RetryBackoff offset1;

    @Override
    public final Object invoke() {
        switch (this.callback) {
            case 0: {
                // Example: $minLength 5 and $offset 1 give 4 before coerceIn. Int arithmetic wraps
                // on overflow before any clamping happens.
                Integer coerced = CoercionUtils.coerceIn(this.$minLength - this.$offset, this.offset1);
                this.$valueSetter.invoke(coerced);
                return Unit.INSTANCE;
            }
            default: {
                // Example: $minLength 5 and $offset 1 give 6 here before clamping.
                Integer coerced = CoercionUtils.coerceIn(this.$minLength + this.$offset, this.offset1);
                this.$valueSetter.invoke(coerced);
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredCountAction(int minLength, int offset, Function1 valueSetter, RetryBackoff offset1, int callback) {
        this.callback = callback;
        this.$minLength = minLength;
        this.$offset = offset;
        this.$valueSetter = valueSetter;
        this.offset1 = offset1;
    }
}
