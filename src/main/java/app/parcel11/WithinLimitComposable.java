package app.parcel11;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUiKt;

import he0.n_2;

/**
 * The kind value chooses the expandable (0) or progress (other) within-limit composable.
 */
public final class WithinLimitComposable implements n_2 {
    public final int kind;
    public final ConsumptionsFeatureUi.WithinLimit limit;
    public final r_2 modifier;
    public final int flags;

    public WithinLimitComposable(ConsumptionsFeatureUi.WithinLimit limit, r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        l composer = (l) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // OR-ing in bit 0 forces the recomposed call to run its body.
                int changedFlags = w_2.z(this.flags | 1);
                ConsumptionsFeatureUiKt.WithinLimitExpandable(this.limit, this.modifier, composer, changedFlags);
                return A_2.a;
            default:
                int updatedFlags = w_2.z(this.flags | 1);
                ConsumptionsFeatureUiKt.WithinLimitProgress(this.limit, this.modifier, composer, updatedFlags);
                return A_2.a;
        }
    }
}
