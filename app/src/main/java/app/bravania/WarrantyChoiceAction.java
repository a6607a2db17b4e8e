/*
 * A deferred no-argument action that hands its stored WarrantyChoice to a one-argument callback
 * and returns Unit. A click handler can therefore bind the choice ahead of time and run the
 * callback later without arguments.
 */
package app.bravania;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.core.vehicle.WarrantyChoice;

public final class WarrantyChoiceAction implements Function0 {
    public final WarrantyChoice choice;
    public final Function1 callback;
    public final int mode;

    public WarrantyChoiceAction(Function1 callback, WarrantyChoice warrantyChoice, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.choice = warrantyChoice;
    }

    @Override
    public final Object invoke() {
        // Each mode value ends in the same callback.invoke(choice) followed by Unit.INSTANCE,
        // including any value other than 0 and 1.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
        }
    }
}
