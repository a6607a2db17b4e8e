/*
 * Replays a SupportLinkButton call, chosen by $r8$classId, with a captured click callback, enabled
 * flag and flags. Id 0 calls SupportComponents.SupportLinkButton, and any other id calls
 * ShippingScreenKt.SupportLinkButton. Both calls take the same argument order, and the Integer
 * argument of invoke is unboxed but not used.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.screens4.ShippingScreenKt;
import app.ui.support.SupportComponents;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $r8$classId;

    /**
     * The parameter order alone picks the id: callback first gives 0, so this overload targets
     * SupportComponents.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function0 onClick, boolean enabled, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Flag first gives id 1, which selects ShippingScreenKt in invoke.
     */
    public ScreenContentLambda(boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed bits are ORed with 1 and passed through RecomposeScopeImplKt.z before forwarding, so
                // the call sees its own flags with the lowest bit set.
                SupportComponents.SupportLinkButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$onClick, this.$enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the captured flags is set here as well, so 2 becomes 3 before the call.
                ShippingScreenKt.SupportLinkButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer2, this.$onClick, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
