/*
 * Two-argument function that renders PricesSection for the stored PricesData with the composer
 * from its first argument, ignoring the value of the second argument. Both variants make the same
 * call with the same flags.
 */
package pricing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.p2pcore.models.PricesData;

import kotlin.jvm.functions.Function2;

import pricing.components.PricesDataKt;

public final class PricesDataComposable implements Function2 {
    public final int variant;
    public final PricesData prices;
    /**
     * Flags captured at construction and reused on every invoke.
     */
    public final int $$changed;

    public PricesDataComposable(PricesData pricesData, int changed, int variant) {
        this.variant = variant;
        this.prices = pricesData;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        Composer composer = (Composer) object0;
        ((Number) object1).intValue();
        switch (variant) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit before updateChangedFlags: a stored value of 6
                    // becomes 7, while an odd value such as 5 stays 5.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PricesDataKt.PricesSection(this.prices, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PricesDataKt.PricesSection(this.prices, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
