package app.lambdas;

import Qd0.A_2;
import app.postconfirmation.DorsaVexContent;
import app.obrarex.variants2.VariantComposables;
import app.ui4.MapComposables;

/**
 * Runs one of four composables, picked by other, with the captured token and changed value.
 */
public final class RecomposeAction implements he0.n_2 {
    public final int other;
    public final int changed;
    public final Hf0.d_2 token;

    /**
     * This constructor fixes other at 2, so the instance always runs InfoLines.
     */
    public RecomposeAction(int changed, Hf0.d_2 token) {
        this.other = 2;
        this.token = token;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting the lowest bit of changed before z is passed on (for example, 4 becomes 5).
        switch (this.other) {
            case 0:
                ((Integer) obj2).intValue();
                BadgeUiKt.CriteriaList(this.token, (L0.l) obj, L0.w_2.z(this.changed | 1));
                return A_2.a;
            case 1:
                ((Integer) obj2).intValue();
                MapComposables.showTags(this.token, (L0.l) obj, L0.w_2.z(this.changed | 1));
                return A_2.a;
            case 2:
                ((Integer) obj2).getClass();
                DorsaVexContent.InfoLines(this.token, (L0.l) obj, L0.w_2.z(this.changed | 1));
                return A_2.a;
            default:
                ((Integer) obj2).getClass();
                VariantComposables.renderColorCircles(this.token, (L0.l) obj, L0.w_2.z(this.changed | 1));
                return A_2.a;
        }
    }

    /**
     * Here other is chosen by the caller; 0, 1 and 2 pick fixed cases, and any other value runs
     * renderColorCircles.
     */
    public RecomposeAction(Hf0.d_2 token, int changed, int other) {
        this.token = token;
        this.changed = changed;
        this.other = other;
    }
}
