/*
 * A string-typed flag identified by a key and a description, shared as one instance; equals,
 * hashCode and toString ignore those fields.
 */
package app.featureflags;

public final class CgDmPricesV6PurchaseForm extends AbstractStringFlag {
    /**
     * Key and description are passed straight to AbstractStringFlag; no default value is given
     * here.
     */
    public static final CgDmPricesV6PurchaseForm INSTANCE = new CgDmPricesV6PurchaseForm("cg_dm_prices_v6_purchase_form", "Enable usage of PricesV6 on Purchase Form");

    public CgDmPricesV6PurchaseForm(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CgDmPricesV6PurchaseForm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1475993506;
    }

    @Override
    public final String toString() {
        return "CgDmPricesV6PurchaseForm";
    }
}
