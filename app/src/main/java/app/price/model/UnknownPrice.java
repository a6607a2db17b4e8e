/*
 * Price value subclass whose shared UNKNOWN instance holds -1.0 as its value and Price(-1) as its
 * price.
 */
package app.price.model;

import fr.ixvator.core.Price;

public final class UnknownPrice extends PriceValue {
    public static final UnknownPrice UNKNOWN = new UnknownPrice(-1.0d, new Price(-1));

    public UnknownPrice(double value, Price price) {
        super(value, price);
    }
}
