/*
 * Wraps a one-argument callback and a fixed model as a no-argument function, so code that expects
 * a Function0 can fire the callback with that model without passing it anything.
 */
package ads6;

import app.calls.history.WellaDorObraRexUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Hands the stored model to the callback when invoked; both kinds behave the same.
 */
public final class InvokeWithArgAction implements Function0 {
    public final int kind;
    public final WellaDorObraRexUi model;
    public final Function1 callback;

    public InvokeWithArgAction(Function1 callback, WellaDorObraRexUi model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded; invoke always yields Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
