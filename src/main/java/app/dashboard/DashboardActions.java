/*
 * Compose lambda that renders one of five composables, chosen by variant, from two object slots
 * and a long. Three constructors fix the variant at 1, 3 or 4; the one that takes the variant as
 * an argument is how variants 0 and 2 are made. invoke casts first and second to the types its
 * case needs, passes packedValue in that composable's own argument position, and returns Unit.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import H1.S_2;
import kotlin.Unit;
import Qd0.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.serialization4.NegotiationComposablesKt;
import booking.calendar.MelreVelKt;
import app.image.state.WelreRaScreenKt;
import app.chart.DetailsScreenKt;
import fr.ixvator.features.dashboardproads.ui.details.StrokeStyle;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

public final class DashboardActions implements Function2 {

    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * Holds a Modifier for variants 0 to 2, a StrokeStyle for variant 3 and a Double for the
     * default case.
     */
    public final Object second;

    /**
     * Forwarded unchanged to each composable: as the first argument for variants 0 and 2, the
     * third for 1 and 4, and the second for 3.
     */
    public final long packedValue;

    /**
     * Holds a Function0 for variant 0, an S_2 for 1, a Function1 for 2, and a String for variant 3
     * and the default case.
     */
    public final Object first;

    /**
     * Builds variant 1, pairing a Modifier in second with the S_2 in first for WeekdayHeader.
     */
    public DashboardActions(Modifier modifier2, S_2 textStyle2, long packedValue, int i) {
        this.variant = 1;
        this.second = modifier2;
        this.packedValue = packedValue;
        this.first = textStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0 onBackToWalletClick = (Function0) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each case passes the callee a fixed changed value from updateChangedFlags rather
                // than the caller's flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 0 passes packedValue first, then the back-to-wallet callback and the
                // modifier.
                NegotiationComposablesKt.NegotiationSuccessContent(this.packedValue, onBackToWalletClick, modifier2, composer, changed);
                break;
            case 1:
                Modifier modifier22 = (Modifier) this.second;
                S_2 textStyle2 = (S_2) this.first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 1 passes the modifier and S_2 first, with packedValue third.
                MelreVelKt.WeekdayHeader(modifier22, textStyle2, this.packedValue, composer2, changed2);
                break;
            case 2:
                Function1 fragmentBuilder = (Function1) this.first;
                Modifier modifier23 = (Modifier) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 2 casts first to Function1 and hosts it through FragmentHost with
                // packedValue leading.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                WelreRaScreenKt.FragmentHost(this.packedValue, fragmentBuilder, modifier23, composer3, changed3);
                break;
            case 3:
                String str = (String) this.first;
                StrokeStyle strokeStyle = (StrokeStyle) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(385);
                // Variant 3 places packedValue between the string and the stroke style.
                DashboardObrarexDetailsKt.InfoRow(str, this.packedValue, strokeStyle, composer4, changed4);
                break;
            default:
                // Any variant other than 0 to 3 lands here, so only instances holding a String and
                // a Double belong in this branch.
                String title = (String) this.first;
                Double value = (Double) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                DetailsScreenKt.MetricItem(title, value, this.packedValue, composer5, changed5);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The variant comes from the caller; invoke reads these slots as a function and a Modifier
     * only in cases 0 and 2.
     */
    public DashboardActions(long packedValue, e_2 function, Modifier modifier2, int i, int variant) {
        this.variant = variant;
        this.packedValue = packedValue;
        this.first = function;
        this.second = modifier2;
    }

    /**
     * Builds the default-branch instance (variant 4) for MetricItem, holding a title and a Double
     * value.
     */
    public DashboardActions(String first, Double second, long packedValue, int i) {
        this.variant = 4;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
    }

    /**
     * Builds variant 3 for InfoRow, holding a string and a StrokeStyle.
     */
    public DashboardActions(String first, long packedValue, StrokeStyle strokeStyle, int i) {
        this.variant = 3;
        this.first = first;
        this.packedValue = packedValue;
        this.second = strokeStyle;
    }
}
