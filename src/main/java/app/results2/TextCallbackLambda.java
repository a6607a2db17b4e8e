/*
 * A no-argument action that passes a LargeProLogo's store id to the logo's own storePressed
 * callback. Kind 0 yields Unit and every other kind yields Boolean.TRUE.
 */
package app.results2;

import kotlin.Unit;

import app.adcard2.LargeProLogo;

import kotlin.jvm.functions.Function0;

public final class TextCallbackLambda implements Function0 {
    public final int kind;
    public final LargeProLogo owner;

    public TextCallbackLambda(LargeProLogo owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // storeId is read from the owner at call time, not captured at construction,
                    // so later changes to it take effect.
                    LargeProLogo owner = this.owner;
                    String storeId = owner.storeId;
                    // When the store id is null, nothing is invoked, yet the kind-specific return
                    // value is still produced.
                    if (storeId != null) {
                        owner.storePressed.invoke(storeId);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LargeProLogo owner = this.owner;
                    String storeId = owner.storeId;
                    if (storeId != null) {
                        owner.storePressed.invoke(storeId);
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
