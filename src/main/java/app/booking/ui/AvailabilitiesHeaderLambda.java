package app.booking.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for five composables that need only state and modifier; classId 0 to 3 pick one
 * each, anything else falls to LoadedMessage.
 */
public final class AvailabilitiesHeaderLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final r_2 modifier;
    public final int changed;

    public AvailabilitiesHeaderLambda(BririVexState.Loaded state, r_2 modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer cast and the Integer unboxing run before the switch, so a bad argument
        // fails the same way for every classId.
        int classId = this.classId;
        l composer = (l) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                // Each branch passes changed with its low bit set through w_2.z.
                BririVexComponents.PriceTexts(this.state, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            case 1:
                BririVexContentKt.footnote(this.state, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            case 2:
                BririVexContentKt.dates(this.state, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            case 3:
                BririVexContentKt.holidaysNote(this.state, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
            default:
                BririVexComposablesKt.LoadedMessage(this.state, this.modifier, composer, w_2.z(this.changed | 1));
                return A_2.a;
        }
    }
}
