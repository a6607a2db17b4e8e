/*
 * Keeps one shared instance that passes "map" to AbuseReportRoute and prints as "Map".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

/**
 * Within package ad.analytics, the simple name Map means this class unless java.util.Map is
 * imported by its single-type name.
 */
public final class Map extends AbuseReportRoute {

    public static final Map INSTANCE;

    static {
        Map map = new Map("map");
        INSTANCE = map;
    }

    public Map(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1506035653;
    }

    @Override
    public final String toString() {
        return "Map";
    }
}
