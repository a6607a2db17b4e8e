/*
 * Keeps one shared instance that passes the value "part" to AbuseReportRoute and prints as "Part".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Part extends AbuseReportRoute {

    public static final Part INSTANCE;

    static {
        Part part = new Part("part");
        INSTANCE = part;
    }

    public Part(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Part)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1576191144;
    }

    @Override
    public final String toString() {
        return "Part";
    }
}
