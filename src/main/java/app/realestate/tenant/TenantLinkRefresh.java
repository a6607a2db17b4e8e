/*
 * Zero-argument lambda that hands a link's timestamp to a one-argument callback and returns Unit.
 * There are three kind branches (0, 1 and anything else), but each helper has the same body, so
 * the callback receives link.timestamp whichever kind is chosen.
 */
package app.realestate.tenant;

import kotlin.Unit;

import fr.ixvator.usecases.valtavo.model.TenantLandlordLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambda invoking a callback with the timestamp of a link.
 */
public final class TenantLinkRefresh implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final TenantLandlordLink link;

    public TenantLinkRefresh(Function1 callback, TenantLandlordLink link, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.link = link;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                TenantLinkRefresh.invoke(callback, link);
                return Unit.INSTANCE;
            case 1:
                TenantLinkRefresh.invoke2(callback, link);
                return Unit.INSTANCE;
            default:
                TenantLinkRefresh.invoke3(callback, link);
                return Unit.INSTANCE;
        }
    }

    private static Unit invoke(Function1 callback, TenantLandlordLink link) {
        // The link field is read before the callback runs, so a null link throws
        // NullPointerException and the callback is never invoked.
        callback.invoke(link.timestamp);
        return Unit.INSTANCE;
    }

    private static Unit invoke2(Function1 callback, TenantLandlordLink link) {
        callback.invoke(link.timestamp);
        return Unit.INSTANCE;
    }

    private static Unit invoke3(Function1 callback, TenantLandlordLink link) {
        callback.invoke(link.timestamp);
        return Unit.INSTANCE;
    }
}
