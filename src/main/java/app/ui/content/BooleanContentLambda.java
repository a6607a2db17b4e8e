/*
 * Draws one of three composables from a captured boolean and a captured changed mask, acting as a
 * two-argument Compose content function of (composer, flags). Kind 0 calls ProfileLogo, kind 1
 * calls ToggleButton, and any other kind calls DialogContent. Each call gets the stored mask with
 * its lowest bit forced on through updateChangedFlags.
 */
package app.ui.content;

import fr.ixvator.features.adview.verticals.common.profile.ProfileComposablesKt;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;
import app.awareness.ui.PaymentDialogs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanContentLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int changed;

    public BooleanContentLambda(boolean flag, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i2 = this.changed;
        switch (i) {
            case 0:
                ProfileComposablesKt.ProfileLogo(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                DashboardObrarexDetailsKt.ToggleButton(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                PaymentDialogs.DialogContent(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    public BooleanContentLambda(boolean flag, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.changed = changed;
    }
}
