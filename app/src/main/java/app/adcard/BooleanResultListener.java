/*
 * Adapts a one-argument Boolean callback into a call on a two-argument callback keyed by the
 * holder's ad id. invoke unboxes the Boolean, reads the id from the holder's ad and passes both to
 * the stored Function2. If the id is null, nothing is forwarded and Unit is returned.
 */
package app.adcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listing8.CarouselAd;

public final class BooleanResultListener implements Function1 {
    public final CarouselAd holder;
    public final Function2 callback;

    /**
     * Both branches of invoke do the same work, so any value gives the same result.
     */
    public final int kind;

    public BooleanResultListener(CarouselAd carouselAd, Function2 callback, int kind) {
        this.kind = kind;
        this.holder = carouselAd;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A non-Boolean argument fails the cast, and a null one fails on unboxing.
        boolean result  = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                String id2 = this.holder.getAd().getId();
                if (id2 == null) {
                    return Unit.INSTANCE;
                }
                this.callback.invoke(id2, Boolean.valueOf(result));
                return Unit.INSTANCE;
            default:
                String id3 = this.holder.getAd().getId();
                if (id3 == null) {
                    return Unit.INSTANCE;
                }
                this.callback.invoke(id3, Boolean.valueOf(result));
                return Unit.INSTANCE;
        }
    }
}
