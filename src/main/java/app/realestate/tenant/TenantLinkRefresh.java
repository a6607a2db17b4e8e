package app.realestate.tenant;

import Qd0.A_2;

import fr.ixvator.features.dralatra.model.TenantLandlordLink;

import he0.a_2;
import he0.k_2;

/**
 * Lambda invoking a callback with the timestamp of a link.
 */
public final class TenantLinkRefresh implements a_2 {

    /**
     * Any value from 2 upward takes the third branch; all three branches currently behave alike.
     */
    public final int kind;
    public final k_2 callback;
    public final TenantLandlordLink link;

    public TenantLinkRefresh(k_2 callback, TenantLandlordLink link, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.link = link;
    }

    @Override
    public Object invoke() {
        // Each branch passes only the link timestamp to the callback and returns unit.
        switch (kind) {
            case 0:
                TenantLinkRefresh.invoke(callback, link);
                return A_2.a;
            case 1:
                TenantLinkRefresh.invoke2(callback, link);
                return A_2.a;
            default:
                TenantLinkRefresh.invoke3(callback, link);
                return A_2.a;
        }
    }

    private static A_2 invoke(k_2 callback, TenantLandlordLink link) {
        // The callback receives the timestamp alone; the other fields of the link are not passed
        // on.
        callback.invoke(link.timestamp);
        return A_2.a;
    }

    private static A_2 invoke2(k_2 callback, TenantLandlordLink link) {
        callback.invoke(link.timestamp);
        return A_2.a;
    }

    private static A_2 invoke3(k_2 callback, TenantLandlordLink link) {
        callback.invoke(link.timestamp);
        return A_2.a;
    }
}
