/*
 * Defines one shared route whose value "click_on_ad" is passed to AbuseReportRoute once, when the
 * class initializes. Any two ClickOnAd objects compare equal, and hashCode and toString return
 * constants.
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

/**
 * Singleton route with value "click_on_ad".
 */
public final class ClickOnAd extends AbuseReportRoute {

    public static final ClickOnAd INSTANCE;

    static {
        ClickOnAd clickOnAd = new ClickOnAd("click_on_ad");
        INSTANCE = clickOnAd;
    }

    public ClickOnAd(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so any ClickOnAd compares equal.
        if (!(obj instanceof ClickOnAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every ClickOnAd hashing alike, as type-only equality requires.
        return 880839161;
    }

    @Override
    public final String toString() {
        return "ClickOnAd";
    }
}
