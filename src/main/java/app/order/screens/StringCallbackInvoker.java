/*
 * Zero-argument action that hands one of a warranty's two URLs to a one-argument callback: mode 0
 * passes the contract URL and any other mode the claim URL. The callback's own result is dropped,
 * and Unit is returned.
 */
package app.order.screens;

import app.delivery6.Warranty2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Warranty2 source;

    public StringCallbackInvoker(Function1 callback, Warranty2 source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.callback.invoke(this.source.contractUrl);
                break;
            }
            default: {
                this.callback.invoke(this.source.claimUrl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
