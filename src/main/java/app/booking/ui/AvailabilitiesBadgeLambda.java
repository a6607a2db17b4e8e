/*
 * Restart lambda for two composables that take the loaded state and a modifier. Compose calls
 * invoke with a Composer and an Integer, and the lambda re-runs content when classId is 0 or
 * priceRow for any other value. The Integer is unboxed and discarded, and the constructor's
 * changed argument is not stored, so every call forwards flags derived from the constant 49.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesBadgeLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Modifier modifier;

    public AvailabilitiesBadgeLambda(BririVexState.Loaded state, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        // p1 must be a Composer and p2 a non-null Integer; the cast and the unboxing throw
        // otherwise.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                // Both branches pass the fixed 49 to RecomposeScopeImplKt.z whatever changed was.
                BririVexContentKt.content(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                BririVexContentKt.priceRow(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
