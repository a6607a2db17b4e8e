/*
 * Wraps a Function1 and a CancellationReasonUI as a no-argument function. Invoking it passes
 * either the stored reason or a copy of it to the Function1, depending on $r8$classId, and returns
 * Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import cancellation.ui.CancellationReasonUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final CancellationReasonUI f$1;

    public ComposableActionLambda(Function1 function1, CancellationReasonUI cancellationReasonUI, int classId) {
        this.$r8$classId = classId;
        this.f$0 = function1;
        this.f$1 = cancellationReasonUI;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            // Any id other than 0 lands here and sends the result of copy$default(f$1, "") instead
            // of f$1 itself.
            default:
                this.f$0.invoke(CancellationReasonUI.copy$default(this.f$1, ""));
                return Unit.INSTANCE;
        }
    }
}
