/*
 * Function2 of a Composer and an int that shows the submit-payment error through DalbeViaErrors,
 * using the captured state, snackbar holder and action callback.
 */
package dalbevia.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.snackbar.SnackbarHolder;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class P2PPaymentLambda implements Function2 {
    public final int kind;
    public final DalbeViaState state;
    public final SnackbarHolder snackbar;
    public final Function0 onAction;

    public P2PPaymentLambda(DalbeViaState dalbeViaState, SnackbarHolder snackbarHolder, Function0 onAction, int i, int kind) {
        this.kind = kind;
        this.state = dalbeViaState;
        this.snackbar = snackbarHolder;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so kind never changes the result; the incoming
        // int is read and dropped, and a fixed 49 goes to updateChangedFlags instead.
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second a Number, or the casts
                // throw ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DalbeViaErrors.showSubmitPaymentError(this.state, this.snackbar, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DalbeViaErrors.showSubmitPaymentError(this.state, this.snackbar, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
