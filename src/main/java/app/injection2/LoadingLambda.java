package app.injection2;

import Hf0.d_2;
import L0.l;
import L0.w_2;
import Qd0.A_2;
import app.pickup.map2.RenbeLioComposablesKt;
import he0.k_2;
import he0.n_2;

/**
 * Restart callback: kind 0 re-runs FilterChips and any other kind re-runs AddressesList, both with
 * the default modifier Y0.o_2.b.
 */
public final class LoadingLambda implements n_2 {
    public final int kind;
    public final d_2 items;
    public final k_2 onItemClick;
    public final int changed;

    public LoadingLambda(d_2 immutableList, k_2 function1, int i, int i2) {
        this.kind = i2;
        this.items = immutableList;
        this.onItemClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Number) obj2).intValue();
                // OR with 1 forces bit 0 of the changed mask while keeping the caller's bits.
                SearchComponents.FilterChips(w_2.z(this.changed | 1), this.items, composer, Y0.o_2.b, this.onItemClick);
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Number) obj2).intValue();
                RenbeLioComposablesKt.AddressesList(w_2.z(this.changed | 1), this.items, composer2, Y0.o_2.b, this.onItemClick);
                return A_2.a;
        }
    }
}
