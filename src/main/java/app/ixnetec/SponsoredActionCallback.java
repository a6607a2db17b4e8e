/*
 * No-argument action that passes its stored Button to a Function1 callback and then returns Unit.
 */
package app.ixnetec;

import blocks.Button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SponsoredActionCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Button target;

    public SponsoredActionCallback(Function1 callback, Button target, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every variant value, including values other than 0 and 1, runs the same call, so the
        // callback receives target exactly once per invoke.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.target);
                break;
            case 1:
                this.callback.invoke(this.target);
                break;
            default:
                this.callback.invoke(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
