/*
 * Adapts the warranty price composable to a two-argument function taking a Composer, passing it
 * the stored warranty and price with a changed bitmask built from the constant 1. Both switch
 * branches make the same call, so the mode never changes what is shown.
 */
package app.order.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.delivery6.Warranty2;

import fr.ixvator.core.Price;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PriceComposeInvokeWrapper implements Function2 {
    public final int mode;
    public final Warranty2 source;
    public final Price price;

    public PriceComposeInvokeWrapper(Warranty2 warranty2, Price price, int n, int n2) {
        this.mode = n2;
        this.source = warranty2;
        this.price = price;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n) {
            case 0: {
                n = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.showWarrantyPrice(this.source, this.price, composer, n);
                break;
            }
            default: {
                n = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.showWarrantyPrice(this.source, this.price, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
