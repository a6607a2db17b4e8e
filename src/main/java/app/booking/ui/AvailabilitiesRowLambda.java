/*
 * Restart lambda for three composables taking the loaded state, one click callback and a modifier.
 * invoke casts p1 to the Composer, unboxes and drops p2, then picks by classId: 0 re-runs
 * priceInfoLink, 1 bookButton, and any other value BririVexBody. The captured arguments and the
 * flags derived from changed are the same for each target.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesRowLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Flags from the call being restarted; for example changed 0 is sent as updateChangedFlags(1).
     */
    public final int changed;

    public AvailabilitiesRowLambda(BririVexState.Loaded state, Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                // Every branch sets the low bit of changed before passing it through RecomposeScopeImplKt.z.
                BririVexContentKt.priceInfoLink(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BririVexLayoutKt.bookButton(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 ends up here, so an unexpected id shows BririVexBody.
            default:
                BririVexComposablesKt.BririVexBody(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
