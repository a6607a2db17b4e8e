/*
 * A zero-argument callback that acts on one MutableState, with the branch fixed by the variant
 * given at construction. Most variants store a fixed true or false. Variants 7 and 12 invert the
 * current Boolean, 19 stores null, 22 stores an empty string, and 27 reads a Dp instead of
 * writing. Every branch except 27 returns Unit, so one class can serve many handlers, each bound
 * to its own state and variant.
 */
package dashboard.obrarex.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int variant;
    /**
     * The value type depends on variant: Boolean for the inverting branches and a Dp for 27. A
     * branch that reads a state of another type throws ClassCastException.
     */
    public final MutableState flagState;

    /**
     * Any int is accepted; values below 0 or above 28 fall to default, which stores false.
     */
    public FlagToggleAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flagState.setValue(false);
                break;
            case 1:
                this.flagState.setValue(false);
                break;
            case 2:
                this.flagState.setValue(true);
                break;
            case 3:
                this.flagState.setValue(false);
                break;
            case 4:
                this.flagState.setValue(false);
                break;
            case 5:
                this.flagState.setValue(true);
                break;
            case 6:
                this.flagState.setValue(false);
                break;
            case 7:
                // Reads, inverts and writes back, so true becomes false and false becomes true. A
                // null value throws before anything is written.
                MutableState mutableState = this.flagState;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 8:
                this.flagState.setValue(false);
                break;
            case 9:
                this.flagState.setValue(true);
                break;
            case 10:
                this.flagState.setValue(true);
                break;
            case 11:
                this.flagState.setValue(false);
                break;
            case 12:
                // Same inversion as variant 7.
                MutableState mutableState2 = this.flagState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 13:
                this.flagState.setValue(true);
                break;
            case 14:
                this.flagState.setValue(false);
                break;
            case 15:
                this.flagState.setValue(false);
                break;
            case 16:
                this.flagState.setValue(false);
                break;
            case 17:
                this.flagState.setValue(true);
                break;
            case 18:
                this.flagState.setValue(false);
                break;
            case 19:
                // Stores null rather than a Boolean; a later read of the same state through
                // variant 7 or 12 throws NullPointerException on unboxing.
                this.flagState.setValue((Object) null);
                break;
            case 20:
                this.flagState.setValue(true);
                break;
            case 21:
                this.flagState.setValue(false);
                break;
            case 22:
                // Stores an empty String, so this variant only fits a state holding text.
                this.flagState.setValue("");
                break;
            case 23:
                this.flagState.setValue(false);
                break;
            case 24:
                this.flagState.setValue(false);
                break;
            case 25:
                this.flagState.setValue(false);
                break;
            case 26:
                this.flagState.setValue(false);
                break;
            case 27:
                // returns a copy of the held value
                return new androidx.compose.ui.unit.Dp(((androidx.compose.ui.unit.Dp) this.flagState.getValue()).a);
            case 28:
                this.flagState.setValue(true);
                break;
            default:
                this.flagState.setValue(false);
                break;
        }
        // Every branch except 27 reaches this line, because 27 returns directly.
        return Unit.INSTANCE;
    }
}
