/*
 * Wraps a one-argument callback as a no-argument function that passes the captured point's id to
 * it and returns Unit. The id is read from the point at each invoke rather than at construction,
 * and both kind values run identical code.
 */
package app.callbacks11;

import kotlin.Unit;

import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class PickUpPointAction implements Function0 {
    public final Function1 callback;
    public final LorraRioFormViewModel.RenbeLioPoint point;
    public final int kind;

    public PickUpPointAction(Function1 callback, LorraRioFormViewModel.RenbeLioPoint point, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null point fails here with a NullPointerException before the callback runs.
                this.callback.invoke(this.point.id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.point.id);
                return Unit.INSTANCE;
        }
    }
}
