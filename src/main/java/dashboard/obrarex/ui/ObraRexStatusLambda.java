/*
 * Restart lambda for SelectAllCheckbox, which takes an ad status, the screen state, an onAction
 * callback, a modifier, the Composer and two int masks. It stores the arguments of the original
 * call and on invoke re-runs SelectAllCheckbox with the Composer from p1, flags derived from
 * changed, and the stored defaults. Each of the four switch arms makes the same call, so classId
 * does not change the result; any value, including ones above 3, draws the same checkbox.
 */
package dashboard.obrarex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import adoptions.status.BeldeVikAdsScreenState;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObraRexStatusLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BeldeVikAdsStatus status;
    public final BeldeVikAdsScreenState state;
    /**
     * Forwarded to SelectAllCheckbox only; it is not called in this class.
     */
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * For example changed 2 becomes updateChangedFlags(3) at restart.
     */
    public final int changed;
    public final int defaults;

    public ObraRexStatusLambda(BeldeVikAdsStatus status, BeldeVikAdsScreenState state, Function1 onAction, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.status = status;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The low bit of changed is set before RecomposeScopeImplKt.z; defaults passes through unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            // Arms 1, 2 and default repeat case 0 exactly, so changing the call in one arm leaves
            // the others drawing the old version.
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
