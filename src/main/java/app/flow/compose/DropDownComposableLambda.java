/*
 * Re-runs a drop-down field composable when Compose restarts its scope. The constructor captures
 * the field state, content lambda and modifier, and invoke switches on kind to call one of nine
 * renderers with the Composer it receives. Every renderer gets the same three captured values, so
 * one class serves all of them.
 */
package app.flow.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.libraries.realestatelongerform.model.FieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the drop-down field composables, chosen by kind.
public final class DropDownComposableLambda implements Function2 {

    /**
     * Selects the renderer: 0 through 7 each name one call, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    public final FieldState.DropDownFieldState state;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;

    public DropDownComposableLambda(FieldState.DropDownFieldState state,
                                    Function2 content,
                                    androidx.compose.ui.Modifier modifier,
                                    int changed,
                                    int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Casts the first argument to Composer and ignores the second; a first argument that is not a
     * Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final Composer c = (Composer) p1;

        switch (kind) {
            case 0:
                // Each branch passes the same fixed value 0x181 through updateChangedFlags, so the
                // flags do not depend on anything this object holds.
                DropDownFieldsKt2.renderDropDownField(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 1:
                FieldComposables.dropDownField(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 2:
                DropDownFieldContent.DropDownFieldState(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 3:
                GenderFieldContent.GenderFieldState(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 4:
                RangeFieldContent.RangeFieldState(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 5:
                DropDownFieldSection.renderDropDown(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 6:
                DeadlineDropDownSection.renderAvailabilityDropDown(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 7:
                DropDownFieldsKt.DropDownField(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            // Handles kind 8 and any out-of-range kind, for example 9 or -1.
            default:
                AvailabilityFieldsKt.AvailabilityDropDownField(state, content, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
        }
        // Unit.INSTANCE is returned because Function2 must yield an Object and the call has no
        // result.
        return Unit.INSTANCE;
    }
}
