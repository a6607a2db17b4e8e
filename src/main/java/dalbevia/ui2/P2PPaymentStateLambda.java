/*
 * Function2 of a Composer and an int that shows the drop-off points error through DalbeViaErrors.
 * It passes the captured state, snackbar holder and both callbacks in order, onFirstAction before
 * onSecondAction.
 */
package dalbevia.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.snackbar.SnackbarHolder;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class P2PPaymentStateLambda implements Function2 {
    public final int kind;
    public final DalbeViaState state;
    public final SnackbarHolder snackbar;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    /**
     * Changed flags are captured at construction; every invoke reuses them, with bit 0 added,
     * instead of the int passed to invoke.
     */
    public final int changed;

    public P2PPaymentStateLambda(DalbeViaState dalbeViaState, SnackbarHolder snackbarHolder, Function0 onFirstAction, Function0 onSecondAction, int changed, int kind) {
        this.kind = kind;
        this.state = dalbeViaState;
        this.snackbar = snackbarHolder;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so any kind value gives identical output.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets bit 0 on top of the captured flags, so changed 4 gives 5, which
                // updateChangedFlags then receives.
                DalbeViaErrors.showDropOffPointsError(this.state, this.snackbar, this.onFirstAction, this.onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DalbeViaErrors.showDropOffPointsError(this.state, this.snackbar, this.onFirstAction, this.onSecondAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
