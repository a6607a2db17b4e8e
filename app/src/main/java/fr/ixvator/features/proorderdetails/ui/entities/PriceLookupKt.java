/*
 * Finds the first payment line of a given type and wraps its cent amount in a Price, returning
 * null when the list has no line of that type or is empty.
 */
package fr.ixvator.features.proorderdetails.ui.entities;

import app.order3.LineItemType;
import app.order3.PaymentLine;

import fr.ixvator.core.Price;

import java.util.Iterator;
import java.util.List;

public abstract class PriceLookupKt {
    public static final Price findPrice(List<PaymentLine> list, LineItemType lineItemType) {
        Object next;
        Iterator<PaymentLine> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Running off the end leaves next null, which becomes the null return below.
                next = null;
                break;
            }
            next = it.next();
            PaymentLine paymentLine = (PaymentLine) next;
            // Compared with ==, so the first matching line wins and later lines of the same type
            // are ignored.
            if (paymentLine.getType() == lineItemType) {
                break;
            }
        }
        PaymentLine paymentLine2 = (PaymentLine) next;
        if (paymentLine2 != null) {
            return new Price(paymentLine2.getPriceInCents());
        }
        return null;
    }
}
