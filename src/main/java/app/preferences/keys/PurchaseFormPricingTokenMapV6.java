/*
 * Singleton preference key whose name is built by x_2.n and whose default is a string literal.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class PurchaseFormPricingTokenMapV6 extends BooleanPreferenceKeyBase {
    public static final PurchaseFormPricingTokenMapV6 KEY;

    static {
        KEY = new PurchaseFormPricingTokenMapV6(x_2.n("purchase_form_pricing_token_map_V6"), "");
    }

    public PurchaseFormPricingTokenMapV6(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality is by class alone, so this key never equals PurchaseFormPricingTokenMap; all its
     * own instances are equal, matching the fixed hash.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof PurchaseFormPricingTokenMapV6;
    }

    public int hashCode() {
        return 1920232971;
    }

    public String toString() {
        return "PurchaseFormPricingTokenMapV6";
    }
}
