package app.realestate.tenant;

import Qd0.A_2;

import fr.ixvator.features.dralatra.model.TenantLandlordLink;

import he0.a_2;
import he0.o_2;

/**
 * Lambda passing the data of a TenantLandlordLink to a three-argument callback.
 */
public final class TenantLinkCallback implements a_2 {

    /**
     * Selects between two bodies that currently do the same thing.
     */
    public final int kind;
    public final o_2 callback;
    public final TenantLandlordLink link;

    public TenantLinkCallback(o_2 callback, TenantLandlordLink link, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.link = link;
    }

    @Override
    public Object invoke() {
        // Both branches pass the same three fields and return unit, so kind changes no behaviour
        // today.
        switch (kind) {
            case 0:
                TenantLinkCallback.invoke(callback, link);
                return A_2.a;
            default:
                TenantLinkCallback.invoke2(callback, link);
                return A_2.a;
        }
    }

    private static A_2 invoke(o_2 callback, TenantLandlordLink link) {
        // Arguments go in the order id, title, timestamp; the callback must take that order.
        callback.invoke(link.id, link.title, link.timestamp);
        return A_2.a;
    }

    private static A_2 invoke2(o_2 callback, TenantLandlordLink link) {
        callback.invoke(link.id, link.title, link.timestamp);
        return A_2.a;
    }
}
