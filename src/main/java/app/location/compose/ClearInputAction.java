/*
 * Zero-argument callback for clearing an input: invoke passes the empty string to onClear, then
 * hands controller to d1.u_2.b in that order, and returns Unit.INSTANCE. All three mode branches
 * are identical, so the mode given to the constructor has no effect on what runs.
 */
package app.location.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearInputAction implements Function0 {
    public final int mode ;
    public final Function1 onClear;
    public final d1.u_2 controller;

    public ClearInputAction( Function1 onClear, d1.u_2 controller, int mode) {
        this.mode = mode;
        this.onClear = onClear;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.onClear.invoke("");
                d1.u_2.b(this.controller);
                break;
            }
            case 1: {
                this.onClear.invoke("");
                d1.u_2.b(this.controller);
                break;
            }
            default: {
                this.onClear.invoke("");
                d1.u_2.b(this.controller);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
