/*
 * Adapts a stored no-argument action to the Kotlin Function0 interface, so it can be passed
 * wherever such a callback is expected. Each invoke call runs the action once and then returns
 * Unit, ignoring whatever the action produced.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click handler that invokes the wrapped action; {@code index} only tells the call sites apart.
 */
public final class IndexedActionRunner implements Function0 {
    /**
     * Every branch below does the same thing, so the value has no effect on behaviour; any int,
     * including out-of-range ones, reaches the default branch.
     */
    public final int index;
    /**
     * Called once per invoke; the constructor does not reject null, so a null action only fails,
     * with a NullPointerException, when invoke runs.
     */
    public final Function0 action;

    /**
     * Stores both values as given, without validation; index may be negative or above 28 and still
     * works.
     */
    public IndexedActionRunner(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    /**
     * Uses the raw Function0 type, so the result is typed Object; callers written in Kotlin see
     * this as a Unit-returning lambda.
     */
    @Override
    public final Object invoke() {
        // All cases and the default invoke action exactly once, so adding or removing a case
        // changes nothing.
        switch (this.index) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }

        // The action's own return value is discarded, so every call yields Unit.INSTANCE, and if
        // the action throws, the exception propagates and nothing is returned.
        return Unit.INSTANCE;
    }
}
