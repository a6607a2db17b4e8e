/*
 * Two-argument callback, taking a Composer and an Integer, that calls one of two price composables
 * again with arguments captured at construction. Mode 0 calls itemCountPrice, and any other mode
 * calls initialPriceRow. Each call gets the same changed value, modifier and price.
 */
package adtype;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.core.Price;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PriceLabelLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final Modifier modifier;
    public final Price price;

    /**
     * Argument order differs from field order.
     */
    public PriceLabelLambda(Price price, int changed, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.price = price;
        this.changed = changed;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int z;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                // Bit 0 is set before updateChangedFlags; for example, stored flags 6 become 7.
                int i2 = this.changedFlags | 1;
                z = RecomposeScopeImplKt.updateChangedFlags(i2);
                // The callee takes changed, the recomputed flags, the composer, the modifier and
                // the price, in that order.
                CheckoutSummaryKt.itemCountPrice(this.changed, z, composer, this.modifier, this.price);
                break;
            default:
                int i3 = this.changedFlags | 1;
                z = RecomposeScopeImplKt.updateChangedFlags(i3);
                CheckoutSummaryKt.initialPriceRow(this.changed, z, composer, this.modifier, this.price);
                break;
        }
        return Unit.INSTANCE;
    }
}
