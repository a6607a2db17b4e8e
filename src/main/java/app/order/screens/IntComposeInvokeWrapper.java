/*
 * Adapts one of four price composables of the order screen to a two-argument function taking a
 * Composer and an int. The mode chosen at construction picks the composable, and the stored
 * purchase details are its only data argument. Unlike ComposeInvokeWrapper, the flags captured at
 * construction feed into the changed bitmask on each call.
 */
package app.order.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.delivery6.TransactionPurchaseDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IntComposeInvokeWrapper implements Function2 {
    /**
     * 0 shows the price block, 1 the price line and 2 the breakdown; any other value shows the
     * detailed price.
     */
    public final int mode;
    public final TransactionPurchaseDetails source;
    /**
     * Changed bitmask captured at construction; note that the constructor takes (details, flags,
     * mode) in that order.
     */
    public final int flags;

    public IntComposeInvokeWrapper(TransactionPurchaseDetails transactionPurchaseDetails, int n, int n2) {
        this.mode = n2;
        this.source = transactionPurchaseDetails;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n) {
            case 0: {
                // Bit 0 is forced on before updateChangedFlags: flags 6 become 7, and flags 7 stay
                // 7.
                n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderScreensKt.showPriceBlock(this.source, composer, n);
                break;
            }
            case 1: {
                n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderScreensKt.showPriceLine(this.source, composer, n);
                break;
            }
            case 2: {
                n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderScreensKt.showPriceBreakdown(this.source, composer, n);
                break;
            }
            default: {
                n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderScreensKt.showDetailPrice(this.source, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
