/*
 * Base for price values, pairing a raw double with its Price. Both are fixed at construction and
 * readable directly or through the getters.
 */
package app.price.model;

import fr.ixvator.core.Price;

public abstract class PriceValue {
    public final Price price;
    public final double value;

    public PriceValue(double value, Price price) {
        this.price = price;
        this.value = value;
    }

    public Price getPrice() {
        return this.price;
    }

    public double getValue() {
        return this.value;
    }
}
