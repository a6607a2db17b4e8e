package ads5;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import he0.n_2;

/**
 * Re-invokes a rent control composable with the captured state, callback and modifier; classId 0
 * picks the section and any other value picks the details.
 */
public final class RentControlRestartLambda implements n_2 {
    public final int classId;
    public final RentControlState state;
    public final he0.a_2 onClick;
    public final r_2 modifier;
    public final int changed;

    public RentControlRestartLambda(RentControlState state, he0.a_2 onClick, r_2 modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Calls the composable again with the captured arguments when it restarts
    @Override // he0.n_2
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Bit 0 of the captured changed value is always set before it is passed on.
                RentControlComposablesKt.RentControlSection(this.state, this.onClick, this.modifier, composer, w_2.z(this.changed | 1));
                break;
            default:
                RentControlComposablesKt.RentControlDetails(this.state, this.onClick, this.modifier, composer, w_2.z(this.changed | 1));
                break;
        }
        return A_2.a;
    }
}
