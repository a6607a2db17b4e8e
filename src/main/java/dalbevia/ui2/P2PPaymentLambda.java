package dalbevia.ui2;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import app.snackbar.SnackbarHolder;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import he0.a_2;
import he0.n_2;

/**
 * Restart callback for showSubmitPaymentError. Both kinds make the same call, so the value of kind
 * makes no difference to what runs.
 */
public final class P2PPaymentLambda implements n_2 {
    public final int kind;
    public final DalbeViaState state;
    public final SnackbarHolder snackbar;
    public final a_2 onAction;

    public P2PPaymentLambda(DalbeViaState dalbeViaState, SnackbarHolder snackbarHolder, a_2 function0, int i, int i2) {
        this.kind = i2;
        this.state = dalbeViaState;
        this.snackbar = snackbarHolder;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Number) obj2).intValue();
                // The changed value is fixed at 49; the constructor's int argument is not stored.
                DalbeViaErrors.showSubmitPaymentError(this.state, this.snackbar, this.onAction, composer, w_2.z(49));
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Number) obj2).intValue();
                DalbeViaErrors.showSubmitPaymentError(this.state, this.snackbar, this.onAction, composer2, w_2.z(49));
                return A_2.a;
        }
    }
}
