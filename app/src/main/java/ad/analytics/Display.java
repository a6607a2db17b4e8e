/*
 * Keeps one shared instance with type-only equality, a fixed hash and the text "Display".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Display extends AbuseReportRoute {

    public static final Display INSTANCE;

    static {
        // Unlike the other routes in this package, the singleton hands null to AbuseReportRoute
        // instead of a string value.
        Display display = new Display(null);
        INSTANCE = display;
    }

    public Display(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2057132179;
    }

    @Override
    public final String toString() {
        return "Display";
    }
}
