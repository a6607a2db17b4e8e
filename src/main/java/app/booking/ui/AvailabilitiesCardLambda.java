/*
 * Restart lambda that re-invokes one of two booking composables with the state, click callback and
 * modifier it captured. Compose supplies the Composer as p1 and an Integer as p2; p2 is unboxed
 * only to enforce its type and is otherwise ignored. classId 0 re-runs BookingRow and any other
 * value BookingContent, and the constructor's changed argument is dropped.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesCardLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    /**
     * Passed through unchanged to the composable; it is not invoked here.
     */
    public final Function0 onClick;
    public final Modifier modifier;

    public AvailabilitiesCardLambda(BririVexState.Loaded state, Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Both branches pass the fixed value 385 to RecomposeScopeImplKt.z, not the caller's flags, so
                // changed has no effect on what is sent.
                BririVexComponents.BookingRow(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Any classId other than 0 selects BookingContent; both targets take the same argument
            // list in the same order.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BririVexComponents.BookingContent(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
