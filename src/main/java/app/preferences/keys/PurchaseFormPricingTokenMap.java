/*
 * Singleton preference key whose name is built by x_2.n and whose default is a string literal.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class PurchaseFormPricingTokenMap extends BooleanPreferenceKeyBase {
    public static final PurchaseFormPricingTokenMap KEY;

    static {
        KEY = new PurchaseFormPricingTokenMap(x_2.n("purchase_form_pricing_token_map"), "");
    }

    public PurchaseFormPricingTokenMap(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Any instance of this class equals any other, keeping equals consistent with the constant
     * hash. It is never equal to PurchaseFormPricingTokenMapV6, even though that key is built the
     * same way.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof PurchaseFormPricingTokenMap;
    }

    public int hashCode() {
        return -1602469333;
    }

    public String toString() {
        return "PurchaseFormPricingTokenMap";
    }
}
