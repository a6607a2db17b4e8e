/*
 * Keeps one shared instance that passes the value "viager" to the AbuseReportRoute constructor and
 * prints as "Viager".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class AdTypeViager extends AbuseReportRoute {

    public static final AdTypeViager INSTANCE;

    static {
        AdTypeViager adTypeViager = new AdTypeViager("viager");
        INSTANCE = adTypeViager;
    }

    public AdTypeViager(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdTypeViager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with the type-only equals.
        return -1551560352;
    }

    @Override
    public final String toString() {
        return "Viager";
    }
}
