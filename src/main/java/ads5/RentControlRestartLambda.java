/*
 * Restart lambda for the rent control composables. It captures a state, a click callback, a
 * modifier and the change flags of one call. When Compose restarts that scope, it calls
 * RentControlSection again if classId is 0, or RentControlDetails for any other id. It returns
 * Unit, like the other Compose lambdas here.
 */
package ads5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class RentControlRestartLambda implements Function2 {
    public final int classId;
    public final RentControlState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public RentControlRestartLambda(RentControlState state, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Calls the composable again with the captured arguments when it restarts
    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Setting bit 1 of changed is the same force bit the content lambdas pass to
                // shouldExecute, so the restarted call runs instead of skipping.
                // updateChangedFlags then adjusts the captured flags for the new pass.
                RentControlComposablesKt.RentControlSection(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // This branch has the same argument order and flags as above, with only the target
                // composable changed.
                RentControlComposablesKt.RentControlDetails(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
