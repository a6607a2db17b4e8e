/*
 * Collects a flow of Boolean values and runs a stored action depending on mode. Mode 0 runs it on
 * true, mode 1 runs it on every value, and any other mode runs it on false. Each emit returns Unit
 * at once without suspending.
 */
package app.carousel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BooleanActionCollector implements FlowCollector {
    public final Function0 action;
    public final int mode;

    public BooleanActionCollector(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // In every mode each value must be a non-null Boolean, because the cast and the unboxing
        // happen before the mode is checked.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                if (booleanValue) {
                    this.action.invoke();
                }
                return unit;
            case 1:
                // Runs on every emitted value, whatever it is
                this.action.invoke();
                return unit;
            default:
                if (!booleanValue) {
                    this.action.invoke();
                }
                return unit;
        }
    }
}
