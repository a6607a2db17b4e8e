/*
 * A no-argument function object that acts on one MutableState, with the branch picked by the
 * variant fixed at construction. Most variants write a constant true or false. Variants 8, 15 and
 * 28, and any value outside 0 to 28, flip the current Boolean instead. Variant 11 writes nothing
 * and returns the state's value cast to MapSearchUiState. Every other branch returns Unit.
 */
package app.adview;

import androidx.compose.runtime.MutableState;

import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import map.location.MapSearchUiState;

public final class BooleanToggleAction implements Function0 {
    // Selects which of the switch branches below runs.
    public final int variant;
    public final MutableState state;

    /**
     * The state must hold a Boolean for the toggling branches and a MapSearchUiState for variant
     * 11; otherwise the casts throw ClassCastException.
     */
    public BooleanToggleAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0, 4, 5, 6, 9, 16, 18, 22, 25 and 27 set true, so calling them
                // repeatedly leaves the state true.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                // Variants 1, 2, 3, 7, 10, 12, 13, 14, 17, 19, 20, 21, 23, 24 and 26 set false.
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                // Boolean.TRUE is the same object that the autoboxed true in the other branches
                // stores.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState4 = this.state;
                // Toggles by reading the current value, which must be a non-null Boolean, and
                // writing its negation. For example, false becomes true, and a second call
                // restores false.
                mutableState4.setValue(!((Boolean) mutableState4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                int i = MapSearchActivity.$stable;
                // Unlike every other branch, this one returns the stored MapSearchUiState instead
                // of Unit and leaves the state unchanged.
                return (MapSearchUiState) this.state.getValue();
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState6 = this.state;
                mutableState6.setValue(!((Boolean) mutableState6.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 28:
                MutableState mutableState11 = this.state;
                mutableState11.setValue(!((Boolean) mutableState11.getValue()).booleanValue());
                return Unit.INSTANCE;
            // Any variant not listed above, including negative values, toggles the state exactly
            // like 8, 15 and 28.
            default:
                MutableState mutableState12 = this.state;
                mutableState12.setValue(!((Boolean) mutableState12.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
