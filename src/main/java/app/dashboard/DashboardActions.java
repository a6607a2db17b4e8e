package app.dashboard;

import he0.a_2;
import he0.k_2;
import he0.n_2;
import H1.S_2;
import Qd0.A_2;
import Qd0.e_2;
import L0.l;
import L0.w_2;
import Y0.r_2;
import app.serialization4.NegotiationComposablesKt;
import booking.calendar.MelreVelKt;
import app.image.state.WelreRaScreenKt;
import app.chart.DetailsScreenKt;
import fr.ixvator.features.dashboardproads.ui.details.StrokeStyle;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

/**
 * One two-argument callback class shared by five composables; variant decides how first, second
 * and packedValue are cast.
 */
public final class DashboardActions implements n_2 {

    // Selects which composable this lambda renders.
    public final int variant;

    public final Object second;

    /**
     * A long passed through unchanged as the third composable argument in every case.
     */
    public final long packedValue;

    public final Object first;

    /**
     * Always variant 1, so first must be a text style and second a modifier.
     */
    public DashboardActions(r_2 modifier2, S_2 textStyle2, long j, int i) {
        this.variant = 1;
        this.second = modifier2;
        this.packedValue = j;
        this.first = textStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts first and second to the types its constructor stored; a variant that
        // does not match its constructor fails with ClassCastException.
        switch (this.variant) {
            case 0:
                a_2 function0 = (a_2) this.first;
                r_2 modifier2 = (r_2) this.second;
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                int changed = w_2.z(1);
                NegotiationComposablesKt.NegotiationSuccessContent(this.packedValue, function0, modifier2, composer, changed);
                break;
            case 1:
                r_2 modifier22 = (r_2) this.second;
                S_2 textStyle2 = (S_2) this.first;
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                int changed2 = w_2.z(1);
                MelreVelKt.WeekdayHeader(modifier22, textStyle2, this.packedValue, composer2, changed2);
                break;
            case 2:
                k_2 function1 = (k_2) this.first;
                r_2 modifier23 = (r_2) this.second;
                l composer3 = (l) obj;
                ((Integer) obj2).intValue();
                // Variant 2 passes 7 where the other cases pass 1, 385 or 1; these constants
                // belong to each composable's own parameter layout.
                int changed3 = w_2.z(7);
                WelreRaScreenKt.FragmentHost(this.packedValue, function1, modifier23, composer3, changed3);
                break;
            case 3:
                String str = (String) this.first;
                StrokeStyle strokeStyle = (StrokeStyle) this.second;
                l composer4 = (l) obj;
                ((Integer) obj2).intValue();
                int changed4 = w_2.z(385);
                DashboardObrarexDetailsKt.InfoRow(str, this.packedValue, strokeStyle, composer4, changed4);
                break;
            default:
                String str2 = (String) this.first;
                Double d = (Double) this.second;
                l composer5 = (l) obj;
                ((Integer) obj2).intValue();
                int changed5 = w_2.z(1);
                DetailsScreenKt.MetricItem(str2, d, this.packedValue, composer5, changed5);
                break;
        }
        return A_2.a;
    }

    /**
     * The caller sets variant here, so it must be 0 or 2 to match the function type stored in
     * first.
     */
    public DashboardActions(long j, e_2 function, r_2 modifier2, int i, int i2) {
        this.variant = i2;
        this.packedValue = j;
        this.first = function;
        this.second = modifier2;
    }

    /**
     * Always variant 4, which renders a metric item.
     */
    public DashboardActions(String str, Double d, long j, int i) {
        this.variant = 4;
        this.first = str;
        this.second = d;
        this.packedValue = j;
    }

    /**
     * Always variant 3, which renders an info row.
     */
    public DashboardActions(String str, long j, StrokeStyle strokeStyle, int i) {
        this.variant = 3;
        this.first = str;
        this.packedValue = j;
        this.second = strokeStyle;
    }
}
