/*
 * Immutable funnel step whose only state is a path that the constructor always sets to
 * "discovery", so any two instances compare equal.
 */
package app.analytics.funnel;

public final class HomepageBuyerWidgetWarrantyLoad extends LegacyStep {
    public final String path;

    public HomepageBuyerWidgetWarrantyLoad() {
        this.path = "discovery";
    }

    @Override
    public final String getLegacyStep() {
        return "homepage_buyer_widget_warranty_load";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomepageBuyerWidgetWarrantyLoad)) return false;
        return path.equals(((HomepageBuyerWidgetWarrantyLoad) obj).path);
    }

    @Override
    public final int hashCode() {
        return path.hashCode() * 31 + 1157085579;
    }

    @Override
    public final String toString() {
        return ("HomepageBuyerWidgetWarrantyLoad(path=" + path + ", legacyStep=homepage_buyer_widget_warranty_load)");
    }
}
