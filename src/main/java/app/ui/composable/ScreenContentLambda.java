package app.ui.composable;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import app.ui.screens4.ShippingScreenKt;
import app.ui.support.SupportComponents;

import he0.n_2;

/**
 * Carries the arguments for one of two SupportLinkButton calls and replays them on each invoke;
 * $r8$classId selects which screen's button is drawn.
 */
public final class ScreenContentLambda implements n_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final he0.a_2 $onClick;
    public final int $r8$classId;

    public ScreenContentLambda(he0.a_2 function0, boolean enabled, int i, int i2) {
        // Id 0 routes invoke to the SupportComponents button; the other constructor sets id 1 for
        // the ShippingScreenKt one.
        this.$r8$classId = 0;
        this.$onClick = function0;
        this.$enabled = enabled;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ScreenContentLambda(boolean enabled, he0.a_2 function0, int i, int i2) {
        this.$r8$classId = 1;
        this.$enabled = enabled;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // The changed bits are ORed with 1 and passed through w_2.z before forwarding, so
                // the call sees its own flags with the lowest bit set.
                SupportComponents.SupportLinkButton(w_2.z(this.$$changed | 1), this.$$default, composer, this.$onClick, this.$enabled);
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                ShippingScreenKt.SupportLinkButton(w_2.z(this.$$changed | 1), this.$$default, composer2, this.$onClick, this.$enabled);
                return A_2.a;
        }
    }
}
