/*
 * Stores a status, a selection callback and a mutable state; when invoked with no arguments, it
 * writes the status into the state, then passes the same status to the callback.
 */
package app.sell.status;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import fr.ixvator.usecases.garnotec.model.TemporalityModel;

/**
 * Select handler for one status; both variants do the same work.
 */
public final class StatusSelectAction implements Function0 {
    /**
     * Only 0 selects the first case of invoke; every other value falls to the default branch.
     */
    public final int variant;
    public final TemporalityModel status;
    public final Function1 onStatusSelected;
    public final MutableState stateHolder;

    /**
     * Arguments are kept as given without null checks, so a null state or callback fails only when
     * invoke runs.
     */
    public StatusSelectAction(TemporalityModel status, Function1 onStatusSelected, MutableState stateHolder, int variant) {
        this.variant = variant;
        this.status = status;
        this.onStatusSelected = onStatusSelected;
        this.stateHolder = stateHolder;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Local state is updated before the callback, so the selection is already set when
                // the listener runs.
                MutableState selectedState = this.stateHolder;
                TemporalityModel value = this.status;
                selectedState.setValue(value);
                this.onStatusSelected.invoke(value);
                // Unit.INSTANCE satisfies the Object result that Function0 requires, and the
                // caller gets no selection data back.
                return Unit.INSTANCE;
            default:
                MutableState otherState = this.stateHolder;
                TemporalityModel otherValue = this.status;
                otherState.setValue(otherValue);
                this.onStatusSelected.invoke(otherValue);
                return Unit.INSTANCE;
        }
    }
}
