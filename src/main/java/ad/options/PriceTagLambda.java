/*
 * Renders one stored Price with one of two composables chosen by $r8$classId, which each
 * constructor fixes: 0 for priceText and 1 for showPriceRow.
 */
package ad.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.order.screens.OrderScreensKt;

import fr.ixvator.core.Price;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable callback rendering a single price; $r8$classId selects the composable.
public final class PriceTagLambda implements Function2 {
    public final int $r8$classId;
    public final Price f$0;
    /**
     * Holds changed flags for priceText, ORed with 1 first; for showPriceRow it is a plain first
     * argument, with the flags fixed at 1.
     */
    public final int f$1;

    /**
     * Builds the id 1 object; i2 is not stored.
     */
    public PriceTagLambda(int i, int i2, Price price) {
        this.$r8$classId = 1;
        this.f$1 = i;
        this.f$0 = price;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                AdOptionsComposablesKt.priceText(this.f$0, composer, $dirty);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order here is int then Price, the reverse of priceText, which takes
                // the Price first.
                OrderScreensKt.showPriceRow(this.f$1, this.f$0, composer2, $dirty);
                break;
        }
        return Unit.INSTANCE;
    }

    public PriceTagLambda(int i, Price price) {
        this.$r8$classId = 0;
        this.f$0 = price;
        this.f$1 = i;
    }
}
