/*
 * String flag under the key cg_dm_prices_v6_token, kept as a single shared instance whose identity
 * depends only on its class.
 */
package app.featureflags;

public final class CgDmPricesV6Token extends AbstractStringFlag {
    public static final CgDmPricesV6Token INSTANCE = new CgDmPricesV6Token("cg_dm_prices_v6_token", "Enable usage of token from PricesV6");

    public CgDmPricesV6Token(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CgDmPricesV6Token)) {
            return false;
        }
        // Returns true for every instance of this class, so two objects with different keys would
        // still be equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -111858400;
    }

    @Override
    public final String toString() {
        return "CgDmPricesV6Token";
    }
}
