package app.booking.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables that take the same loaded state, two click callbacks and a
 * modifier; classId picks which one is re-invoked.
 */
public final class AvailabilitiesLoadedLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final r_2 modifier;
    public final int changed;

    public AvailabilitiesLoadedLambda(BririVexState.Loaded state, Function0 onClick, Function0 onSecondaryClick, r_2 modifier, int changed, int classId) {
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
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // changed is OR-ed with 1 before w_2.z so the restarted call gets the same flags
                // plus the low bit; dropping the OR changes what the callee receives.
                BririVexComponents.BookingCard(this.state, this.onClick, this.onSecondaryClick, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            }
            // Any classId other than 0 lands here, so only 0 reaches BookingCard.
            default: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                BririVexLayoutKt.layout(this.state, this.onClick, this.onSecondaryClick, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            }
        }
    }
}
