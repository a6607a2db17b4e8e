/*
 * Restart lambda for two composables that take the loaded state, a primary and a secondary click
 * callback, and a modifier. When Compose invokes it with a Composer and an Integer, it re-runs
 * BookingCard for classId 0 or BririVexLayoutKt.layout for any other value, handing over the
 * captured values. The Integer is unboxed and thrown away; only the stored changed value shapes
 * the flags.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesLoadedLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Function0 onClick;
    /**
     * Forwarded as-is next to onClick; the two callbacks must stay in this order because both
     * targets take them by position and have the same type.
     */
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    public final int changed;

    public AvailabilitiesLoadedLambda(BririVexState.Loaded state, Function0 onClick, Function0 onSecondaryClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // changed is OR-ed with 1 before RecomposeScopeImplKt.z so the restarted call gets the same flags
                // plus the low bit; dropping the OR changes what the callee receives.
                BririVexComponents.BookingCard(this.state, this.onClick, this.onSecondaryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Covers every classId but 0, so an unexpected id draws the layout instead of the
            // card.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BririVexLayoutKt.layout(this.state, this.onClick, this.onSecondaryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
