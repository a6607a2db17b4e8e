/*
 * Keeps one shared instance that passes the value "city" to AbuseReportRoute and prints as "City".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class City extends AbuseReportRoute {

    public static final City INSTANCE;

    static {
        City city = new City("city");
        INSTANCE = city;
    }

    public City(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1134920680;
    }

    @Override
    public final String toString() {
        return "City";
    }
}
