/*
 * Zero-argument lambda that, when run, passes a link's id, title and timestamp to a three-argument
 * callback and returns Unit. Both kind branches call helpers with identical bodies, so kind does
 * not change the outcome; any value other than 0 takes the second branch.
 */
package app.realestate.tenant;

import kotlin.Unit;

import fr.ixvator.usecases.valtavo.model.TenantLandlordLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lambda passing the data of a TenantLandlordLink to a three-argument callback.
 */
public final class TenantLinkCallback implements Function0 {

    public final int kind;
    public final Function3 callback;
    public final TenantLandlordLink link;

    public TenantLinkCallback(Function3 callback, TenantLandlordLink link, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.link = link;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                TenantLinkCallback.invoke(callback, link);
                return Unit.INSTANCE;
            default:
                TenantLinkCallback.invoke2(callback, link);
                return Unit.INSTANCE;
        }
    }

    private static Unit invoke(Function3 callback, TenantLandlordLink link) {
        // The order id, title, timestamp must match what the callback expects, because the untyped
        // Function3 does not check it.
        callback.invoke(link.id, link.title, link.timestamp);
        return Unit.INSTANCE;
    }

    private static Unit invoke2(Function3 callback, TenantLandlordLink link) {
        callback.invoke(link.id, link.title, link.timestamp);
        return Unit.INSTANCE;
    }
}
