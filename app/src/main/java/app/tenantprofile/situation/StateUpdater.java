/*
 * A flow collector that applies each emitted value to one Compose MutableState. Variant 2 reads
 * the emitted value as a Number and moves the x coordinate of the PackedPoint held in the state by
 * that amount. Every other variant ignores the emitted value and flips a Boolean held in the
 * state, so each emission alternates true and false. emit never suspends and returns Unit.INSTANCE
 * directly.
 */
package app.tenantprofile.situation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import padding.PackedPoint;

import kotlin.coroutines.Continuation;

public final class StateUpdater implements FlowCollector {
    /**
     * Selects the branch in emit; values outside 0 to 11 reach the default branch, which also
     * toggles.
     */
    public final int variant;
    /**
     * The single state every branch reads and writes; its held type must match the variant: a
     * Boolean for toggling, a PackedPoint or null for variant 2.
     */
    public final MutableState state;

    public StateUpdater(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    MutableState state = this.state;
                    // Unboxing requires a non-null Boolean here; a null value throws
                    // NullPointerException, and any other type throws ClassCastException.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The emitted value must be a Number; it is used only as the x delta.
                    float delta = ((Number) value).floatValue();
                    MutableState state = this.state;
                    PackedPoint point = (PackedPoint) state.getValue();
                    // A null point is left unchanged and the delta is dropped.
                    if (point != null) {
                        // The point packs x in the high 32 bits and y in the low 32 bits; only x is moved.
                        long packed = point.packed;
                        // Arithmetic shift then int cast keeps exactly the top 32 bits; for x 1.0
                        // and delta 0.5 the new x is 1.5, while y is copied bit for bit.
                        float x = Float.intBitsToFloat((int) (packed >> 32)) + delta;
                        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // The mask on y stops sign extension when its int bits widen to long;
                        // without it a y with the sign bit set would fill the high half with ones
                        // and overwrite x.
                        long updated = (long) Float.floatToIntBits(x) << 32
                                | Float.floatToIntBits(y) & 0xffffffffL;
                        // A fresh PackedPoint is stored, so the state receives a new value instead
                        // of a mutated one.
                        state.setValue(new PackedPoint(updated));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
