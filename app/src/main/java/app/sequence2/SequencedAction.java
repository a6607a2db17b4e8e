package app.sequence2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs two actions one after the other. Every kind behaves the same way.
 */
public final class SequencedAction implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * The kind value is stored but never read by invoke.
     */
    public SequencedAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The first action runs to completion before the second starts; an exception from the
        // first skips the second.
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
