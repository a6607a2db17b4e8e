/*
 * Restart lambda for two composables that, beyond the state, click callback, modifier and
 * Composer, take a defaults mask next to the changed flags. It stores both ints from the original
 * call and on invoke re-runs BookButton for classId 0 or BririVexScreen for any other value. p1
 * must be the Composer; p2 is unboxed and ignored.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesSectionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Last argument to both targets; unlike changed it gets no extra bit.
     */
    public final int defaults;

    public AvailabilitiesSectionLambda(BririVexState.Loaded state, Function0 onClick, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed flags get their low bit set before RecomposeScopeImplKt.z; defaults is forwarded as
                // given.
                BririVexComponents.BookButton(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 selects BririVexScreen, which takes the same six arguments
            // as BookButton.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BririVexComposablesKt.BririVexScreen(this.state, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
