/*
 * Keeps one shared instance that passes "adview_map_poi" to AbuseReportRoute and prints as
 * "MapFullScreenWithPOIs".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class MapFullScreenWithPois extends AbuseReportRoute {

    public static final MapFullScreenWithPois INSTANCE;

    static {
        MapFullScreenWithPois mapFullScreenWithPois = new MapFullScreenWithPois("adview_map_poi");
        INSTANCE = mapFullScreenWithPois;
    }

    public MapFullScreenWithPois(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFullScreenWithPois)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -567510991;
    }

    @Override
    public final String toString() {
        return "MapFullScreenWithPOIs";
    }
}
