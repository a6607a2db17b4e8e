/*
 * A no-argument action that forwards a ProLogo's store id to that logo's storePressed callback. It
 * returns Unit for kind 0 and Boolean.TRUE for any other kind.
 */
package app.results2;

import kotlin.Unit;

import app.adcard2.ProLogo;

import kotlin.jvm.functions.Function0;

public final class SecondaryTextCallbackLambda implements Function0 {
    public final int kind;
    public final ProLogo owner;

    public SecondaryTextCallbackLambda(ProLogo owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The owner's fields are read on each invoke, so a store id set after
                    // construction is still seen.
                    ProLogo owner = this.owner;
                    String storeId = owner.storeId;
                    // When the store id is null, the callback is skipped, but the action still
                    // returns its usual result for its kind.
                    if (storeId != null) {
                        owner.storePressed.invoke(storeId);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProLogo owner = this.owner;
                    String storeId = owner.storeId;
                    if (storeId != null) {
                        owner.storePressed.invoke(storeId);
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
