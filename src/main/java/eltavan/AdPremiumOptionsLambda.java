/*
 * Compose lambda object that replays AdOptionsUiKt.OptionsColumn with a stored e0_2 value and
 * premium options. Every variant value leads to the same call. Fields are copied to locals and the
 * Integer argument is null-checked before the branch.
 */
package eltavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.e0_2;

public final class AdPremiumOptionsLambda implements Function2 {
    public final e0_2 scope;
    public final AdPremiumOptions options;
    public final int changed;
    // Selects the call site this lambda was created for.
    public final int variant;

    public AdPremiumOptionsLambda(e0_2 scope, AdPremiumOptions options, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        AdPremiumOptions options = this.options;
        e0_2 scope = this.scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, so changed = 0 gives
                // updateChangedFlags(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdOptionsUiKt.OptionsColumn(scope, options, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdOptionsUiKt.OptionsColumn(scope, options, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
