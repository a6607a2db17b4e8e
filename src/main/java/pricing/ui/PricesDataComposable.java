package pricing.ui;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import fr.ixvator.p2pcore.models.PricesData;

import he0.n_2;

import pricing.components.PricesDataKt;

/**
 * Composable callback rendering PricesSection for the stored prices data.
 */
public final class PricesDataComposable implements n_2 {
    public final int variant;
    public final PricesData prices;
    public final int $$changed;

    public PricesDataComposable(PricesData pricesData, int changed, int variant) {
        this.variant = variant;
        this.prices = pricesData;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        l composer = (l) object0;
        ((Number) object1).intValue();
        // Both branches are identical, so variant has no effect on output.
        switch (variant) {
            case 0:
                {
                    // Bit 1 is ORed into the stored changed flags; for example, 6 becomes 7.
                    int changedFlags = w_2.z(this.$$changed | 1);
                    PricesDataKt.PricesSection(this.prices, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = w_2.z(this.$$changed | 1);
                    PricesDataKt.PricesSection(this.prices, composer, changedFlags);
                    break;
                }
        }
        return A_2.a;
    }
}
