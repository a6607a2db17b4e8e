package app.booking.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda whose changed argument is dropped in the constructor.
 */
public final class AvailabilitiesBadgeLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final r_2 modifier;

    public AvailabilitiesBadgeLambda(BririVexState.Loaded state, r_2 modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        l composer = (l) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                // Both branches pass the fixed 49 to w_2.z whatever changed was.
                BririVexContentKt.content(this.state, this.modifier, composer, w_2.z(49));
                return A_2.a;
            // Any classId other than 0 restarts priceRow.
            default:
                BririVexContentKt.priceRow(this.state, this.modifier, composer, w_2.z(49));
                return A_2.a;
        }
    }
}
