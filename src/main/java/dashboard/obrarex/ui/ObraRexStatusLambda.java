package dashboard.obrarex.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import adoptions.status.BeldeVikAdsScreenState;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import he0.k_2;
import he0.n_2;

/**
 * Restart lambda in which every classId calls SelectAllCheckbox with the same arguments, so
 * classId does not change what runs.
 */
public final class ObraRexStatusLambda implements n_2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BeldeVikAdsStatus status;
    public final BeldeVikAdsScreenState state;
    public final k_2 onAction;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    public ObraRexStatusLambda(BeldeVikAdsStatus status, BeldeVikAdsScreenState state, k_2 onAction, r_2 modifier, int changed, int defaults, int classId) {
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
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // The low bit of changed is set before w_2.z; defaults passes through unchanged.
                int flags = w_2.z(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return A_2.a;
            }
            case 1: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                int flags = w_2.z(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return A_2.a;
            }
            case 2: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                int flags = w_2.z(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return A_2.a;
            }
            default: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                int flags = w_2.z(this.changed | 1);
                ObraRexScreensKt.SelectAllCheckbox(this.status, this.state, this.onAction, this.modifier, composer, flags, this.defaults);
                return A_2.a;
            }
        }
    }
}
