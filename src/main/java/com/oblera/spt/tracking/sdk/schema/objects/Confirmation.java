/*
 * Content that adds a currency, a discount, an item list and subtotal, tax and total amounts, all
 * null and unwritten until the caller sets them.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.List;

public class Confirmation extends Content {

    public String currency;
    public Discount discount;
    public List<BaseContent> items;
    public Float subtotal;
    public Float tax;
    public Float total;

    public Confirmation(String id) {
        super(id);
    }
}
