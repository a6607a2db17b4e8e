package app.booking.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Like the loaded-state lambda, but it also carries a defaults mask that is passed through
 * unchanged.
 */
public final class AvailabilitiesSectionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Function0 onClick;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    public AvailabilitiesSectionLambda(BririVexState.Loaded state, Function0 onClick, r_2 modifier, int changed, int defaults, int classId) {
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
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // The changed flags get their low bit set before w_2.z; defaults is forwarded as
                // given.
                BririVexComponents.BookButton(this.state, this.onClick, this.modifier, composer, w_2.z(this.changed | 1), this.defaults);
                return A_2.a;
            }
            // Any classId other than 0 restarts the full screen composable.
            default: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                BririVexComposablesKt.BririVexScreen(this.state, this.onClick, this.modifier, composer, w_2.z(this.changed | 1), this.defaults);
                return A_2.a;
            }
        }
    }
}
