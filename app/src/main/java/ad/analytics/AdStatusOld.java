/*
 * Keeps one shared instance that passes the value "old" to the AbuseReportRoute constructor and
 * prints as "Old".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class AdStatusOld extends AbuseReportRoute {

    public static final AdStatusOld INSTANCE;

    static {
        AdStatusOld adStatusOld = new AdStatusOld("old");
        INSTANCE = adStatusOld;
    }

    public AdStatusOld(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdStatusOld)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with the type-only equals.
        return 1233026957;
    }

    @Override
    public final String toString() {
        return "Old";
    }
}
