/*
 * Compose lambda object that replays AdOptionsUiKt.PremiumOptionsPanel with stored options,
 * modifier, enabled flag and flags. Both switch branches make the identical call, so the variant
 * the caller supplies does not change what is drawn. The changed flags get bit 0 set and pass
 * through updateChangedFlags, while defaults is forwarded untouched.
 */
package eltavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPremiumContentLambda implements Function2 {
    public final AdPremiumOptions options;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    // Selects the call site this lambda was created for.
    public final int variant;

    public AdPremiumContentLambda(AdPremiumOptions options, Modifier modifier, boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.options = options;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The composer sits between enabled and the flags, and the flags come before
                // defaults.
                AdOptionsUiKt.PremiumOptionsPanel(this.options, this.modifier, this.enabled, composer, updatedFlags, this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdOptionsUiKt.PremiumOptionsPanel(this.options, this.modifier, this.enabled, composer2, updatedFlags2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
