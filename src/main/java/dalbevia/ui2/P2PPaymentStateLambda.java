package dalbevia.ui2;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import app.snackbar.SnackbarHolder;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import he0.a_2;
import he0.n_2;

/**
 * Restart callback for showDropOffPointsError. Both kinds run the same call; the caller's changed
 * bits are kept in changed.
 */
public final class P2PPaymentStateLambda implements n_2 {
    public final int kind;
    public final DalbeViaState state;
    public final SnackbarHolder snackbar;
    public final a_2 onFirstAction;
    public final a_2 onSecondAction;
    public final int changed;

    public P2PPaymentStateLambda(DalbeViaState dalbeViaState, SnackbarHolder snackbarHolder, a_2 function0, a_2 function02, int i, int i2) {
        this.kind = i2;
        this.state = dalbeViaState;
        this.snackbar = snackbarHolder;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Number) obj2).intValue();
                // OR with 1 sets the force bit and keeps the other bits; for example, changed 48
                // becomes 49.
                DalbeViaErrors.showDropOffPointsError(this.state, this.snackbar, this.onFirstAction, this.onSecondAction, composer, w_2.z(this.changed | 1));
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Number) obj2).intValue();
                DalbeViaErrors.showDropOffPointsError(this.state, this.snackbar, this.onFirstAction, this.onSecondAction, composer2, w_2.z(this.changed | 1));
                return A_2.a;
        }
    }
}
