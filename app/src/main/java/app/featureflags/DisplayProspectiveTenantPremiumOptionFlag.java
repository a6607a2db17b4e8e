/*
 * Defines an AbstractStringFlag flag, keyed and described through its constructor and exposed as
 * one shared instance with fixed identity methods.
 */
package app.featureflags;

public final class DisplayProspectiveTenantPremiumOptionFlag extends AbstractStringFlag {
    /**
     * The key is passed on to AbstractStringFlag unchanged; its real_estate prefix is part of the
     * key string itself.
     */
    public static final DisplayProspectiveTenantPremiumOptionFlag INSTANCE = new DisplayProspectiveTenantPremiumOptionFlag("real_estate_display_prospective_tenant_premium_option", "Add premium information for premium prospective tenants on LandlordDashboard");
    public DisplayProspectiveTenantPremiumOptionFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DisplayProspectiveTenantPremiumOptionFlag;
    }

    @Override
    public final int hashCode() {
        return -1699339611;
    }

    @Override
    public final String toString() {
        return "DisplayProspectiveTenantPremiumOption";
    }
}
