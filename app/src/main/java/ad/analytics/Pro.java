/*
 * Keeps one shared instance that passes the value "pro" to AbuseReportRoute and prints as "Pro".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Pro extends AbuseReportRoute {

    public static final Pro INSTANCE;

    static {
        Pro pro = new Pro("pro");
        INSTANCE = pro;
    }

    public Pro(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -743581016;
    }

    @Override
    public final String toString() {
        return "Pro";
    }
}
