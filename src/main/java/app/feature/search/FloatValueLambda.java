/*
 * Wraps a ToggleState as a no-argument function that returns the state's current value as a float.
 * The value is read again on each invoke, so callers see the latest state rather than a copy taken
 * at construction.
 */
package app.feature.search;

import app.continuations.ToggleState;

import kotlin.jvm.functions.Function0;

public final class FloatValueLambda implements Function0 {
    /**
     * Chooses a switch branch in invoke; every branch, including default, does the same read, so
     * any int gives the same result.
     */
    public final int variant;
    public final ToggleState state;

    public FloatValueLambda(ToggleState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        switch (variant) {
            case 0:
                // The cast requires the state to hold a Number: any other type throws
                // ClassCastException, and a null value fails on the floatValue call.
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 2:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 3:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 4:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 5:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 6:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 7:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 8:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 9:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
        }
        // The primitive float is boxed to a Float because invoke returns Object.
        return floatValue;
    }
}
