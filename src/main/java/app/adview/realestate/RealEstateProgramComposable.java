/*
 * Restarts a RealEstateProgram render with the program state, callback and modifier captured at
 * construction and the composer passed to invoke.
 */
package app.adview.realestate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RealEstateProgramComposable implements Function2 {
    public final int variant;
    public final RealEstateProgramState state;
    public final Function1 callback;
    public final Modifier modifier;
    /**
     * Change flags from the original call; invoke ORs in bit 1 before updateChangedFlags, so for
     * example 4 becomes 5.
     */
    public final int changed;

    public RealEstateProgramComposable(RealEstateProgramState realEstateProgramState, Function1 callback, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = realEstateProgramState;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both branches make the identical call, so the value of variant has no effect on the
        // result.
        switch (this.variant) {
            case 0:
                RealEstateProgramKt.RealEstateProgram(this.state, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                RealEstateProgramKt.RealEstateProgram(this.state, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
