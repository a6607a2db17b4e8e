/*
 * A no-argument function object that passes its stored ad to the stored one-argument callback and
 * then returns Unit. The variant number picks a switch branch, but every branch makes the same
 * call, so the variant value does not change what happens.
 */
package adview.gallery2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import fr.ixvator.core.ad.Ad;

public final class AdActionInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Ad ad;

    public AdActionInvoker(Function1 callback, Ad ad, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.ad = ad;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.ad);
                break;
            case 1:
                this.callback.invoke(this.ad);
                break;
            default:
                this.callback.invoke(this.ad);
                break;
        }
        return Unit.INSTANCE;
    }
}
