/*
 * Renders one of two price composables from two stored Price values and a modifier. The choice is
 * made by $r8$classId, which each constructor fixes: 0 for priceSummary and 1 for the c2_2.c call.
 */
package ad.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.c2_2;

import fr.ixvator.core.Price;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable callback rendering two prices; $r8$classId selects the composable.
public final class PriceLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds the caller's changed flags for id 0; for id 1 it is a plain first argument, while the
     * flags are fixed at 1.
     */
    public final int f$0;
    public final Price f$1;
    public final Price f$2;
    public final Modifier f$3;

    /**
     * Builds the id 1 object; i2 is not stored.
     */
    public PriceLambda(Price price, int i, Price price2, Modifier modifier, int i2) {
        this.$r8$classId = 1;
        this.f$1 = price;
        this.f$0 = i;
        this.f$2 = price2;
        this.f$3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the prices in stored order, f$1 before f$2, and use obj2 only for its
        // Integer cast check.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionsComposablesKt.priceSummary(this.f$1, this.f$2, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                c2_2.c(this.f$0, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.f$3, this.f$1, this.f$2);
                break;
        }
        return Unit.INSTANCE;
    }

    public PriceLambda(Price price, Price price2, Modifier modifier, int i) {
        this.$r8$classId = 0;
        this.f$1 = price;
        this.f$2 = price2;
        this.f$3 = modifier;
        this.f$0 = i;
    }
}
