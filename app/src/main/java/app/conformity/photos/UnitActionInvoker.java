/*
 * Wraps a no-argument action so it can be passed where a Function0 is expected, with an integer
 * variant choosing what invoke reports back. Calling invoke runs the action once and returns Unit.
 * It returns Boolean.TRUE instead for variant 13 and for any variant outside 0–28. Both fields are
 * set only in the constructor, so a given instance always behaves the same way.
 */
package app.conformity.photos;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs the held action and returns a fixed result picked by variant.
 */
public final class UnitActionInvoker implements Function0 {
    /**
     * Values 0–28 select a named case; anything else, including negatives, falls to default and
     * yields Boolean.TRUE.
     */
    public final int variant;
    /**
     * Its own return value is always discarded; invoke returns one of the fixed results instead.
     */
    public final Function0 action;

    public UnitActionInvoker(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Most variants return Unit; 13 and the default return Boolean.TRUE for callers that need a
     * handled result.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // For example, variant 7 runs the action and yields Unit, while variant 13 or 42 runs it
        // and yields Boolean.TRUE, so callers cannot assume one result type.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            case 5:
                this.action.invoke();
                return unit;
            case 6:
                this.action.invoke();
                return unit;
            case 7:
                this.action.invoke();
                return unit;
            case 8:
                this.action.invoke();
                return unit;
            case 9:
                this.action.invoke();
                return unit;
            case 10:
                this.action.invoke();
                return unit;
            case 11:
                this.action.invoke();
                return unit;
            case 12:
                this.action.invoke();
                return unit;
            case 13:
                this.action.invoke();
                return Boolean.TRUE;
            case 14:
                this.action.invoke();
                return unit;
            case 15:
                // Copied into a local so the null check and the call both use the same reference.
                Function0 action = this.action;
                // Only variant 15 allows a null action; every other variant throws on null.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 16:
                this.action.invoke();
                return unit;
            case 17:
                this.action.invoke();
                return unit;
            case 18:
                this.action.invoke();
                return unit;
            case 19:
                this.action.invoke();
                return unit;
            case 20:
                this.action.invoke();
                return unit;
            case 21:
                this.action.invoke();
                return unit;
            case 22:
                this.action.invoke();
                return unit;
            case 23:
                this.action.invoke();
                return unit;
            case 24:
                this.action.invoke();
                return unit;
            case 25:
                this.action.invoke();
                return unit;
            case 26:
                this.action.invoke();
                return unit;
            case 27:
                this.action.invoke();
                return unit;
            case 28:
                this.action.invoke();
                return unit;
            // Reached for any unlisted variant such as -1 or 29, and the action must be non-null
            // here.
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
