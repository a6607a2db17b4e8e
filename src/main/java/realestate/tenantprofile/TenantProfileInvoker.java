/*
 * Wraps a call to TenantProfileComposablesKt.stateContent as a two-argument function taking a
 * Composer and a changed-flags Integer. The captured state, two callbacks and modifier are passed
 * through unchanged. invoke casts its arguments and returns Unit.
 */
package realestate.tenantprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.dralatra.ui.profile.TenantProfileComposablesKt;
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState;

public final class TenantProfileInvoker implements Function2 {
    /**
     * Selects the switch branch, though both branches make the same call.
     */
    public final int id;
    /**
     * Passed to stateContent as its second argument, ahead of secondaryCallback.
     */
    public final Function0 primaryCallback;
    public final Modifier modifier;
    public final Function0 secondaryCallback;
    public final TenantProfileDisplayState state;

    /**
     * The fifth int parameter is not stored; only id selects the branch.
     */
    public TenantProfileInvoker(TenantProfileDisplayState state, Function0 primaryCallback, Function0 secondaryCallback, Modifier modifier, int i, int id) {
        this.id = id;
        this.primaryCallback = primaryCallback;
        this.modifier = modifier;
        this.secondaryCallback = secondaryCallback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical, so any id gives the same stateContent call.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed on come from the fixed 3073 run through updateChangedFlags, not
                // from changedArg, so the caller's flags never reach stateContent.
                TenantProfileComposablesKt.stateContent(this.state, this.primaryCallback, this.secondaryCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same call as the id 0 branch, with the same fixed flags.
                TenantProfileComposablesKt.stateContent(this.state, this.primaryCallback, this.secondaryCallback, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
