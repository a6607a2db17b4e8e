package app.order.screens;

import app.delivery6.Warranty2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument action that hands one of the warranty's URLs to the callback.
 */
public final class StringCallbackInvoker implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Warranty2 source;

    public StringCallbackInvoker(Function1 function1, Warranty2 warranty2, int n) {
        this.mode = n;
        this.callback = function1;
        this.source = warranty2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 passes the contract URL; any other mode passes the claim URL.
            case 0: {
                String string2 = this.source.contractUrl;
                this.callback.invoke(string2);
                break;
            }
            default: {
                String string3 = this.source.claimUrl;
                this.callback.invoke(string3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
