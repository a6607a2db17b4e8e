/*
 * Adapts one of three order-screen composables to a two-argument function, so Compose can
 * re-invoke it with a Composer and an int. The stored mode picks the composable, and the stored
 * purchase details and modifier are passed to it. invoke casts the first argument to Composer,
 * unboxes the second, makes the chosen call and returns Unit.
 */
package app.order.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.delivery6.TransactionPurchaseDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWrapper implements Function2 {
    /**
     * 0 shows the buyer section and 1 the additional info; any other value, such as 2 or -1, shows
     * the order summary.
     */
    public final int mode;
    public final TransactionPurchaseDetails source;
    public final Modifier content;

    public ComposeInvokeWrapper(TransactionPurchaseDetails transactionPurchaseDetails, Modifier modifier, int n, int mode) {
        this.mode = mode;
        this.source = transactionPurchaseDetails;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n) {
            case 0: {
                // The changed bitmask is built from the constant 1, not from the caller's int, so
                // every re-invocation passes the same value through updateChangedFlags.
                n = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.showBuyerSection(this.source, this.content, composer, n);
                break;
            }
            case 1: {
                n = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.showAdditionalInfo(this.source, this.content, composer, n);
                break;
            }
            default: {
                n = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.showOrderSummary(this.source, this.content, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
